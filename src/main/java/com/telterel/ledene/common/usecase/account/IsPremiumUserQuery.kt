/*
 * Reads the premium flag from stored account info, giving false when the info or the flag is
 * missing.
 */
package com.telterel.ledene.common.usecase.account

import com.telterel.ledene.common.storage.AccountKeeper

class IsPremiumUserQuery (
    private val accountKeeper: AccountKeeper
) {
    operator fun invoke() = accountKeeper.getAccountInfo()?.isPremium ?: false
}
