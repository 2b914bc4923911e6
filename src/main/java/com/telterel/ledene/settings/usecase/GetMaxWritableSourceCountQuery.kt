/*
 * Returns how many writable sync sources the user may have: 5 for premium users and 1 for everyone
 * else.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery

class GetMaxWritableSourceCountQuery(
    private val isPremiumUserQuery: IsPremiumUserQuery
) {
    operator fun invoke() =
        if (isPremiumUserQuery()) {
            5
        } else {
            1
        }
}
