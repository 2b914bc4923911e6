/*
 * Reports whether a push message's account id belongs to the current session. A null id or a
 * logged-out state yields false without reading the stored account, and a missing stored account
 * never matches.
 */
package com.telterel.ledene.push.usecases

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.storage.AuthKeeper

class IsSameAccountQuery(
    private val accountKeeper: AccountKeeper,
    private val authKeeper: AuthKeeper
) {

    operator fun invoke(providedAccountId: String?): Boolean {
        return providedAccountId
            ?.takeIf { authKeeper.isLoggedIn() }
            ?.let { isCurrentAccount(it) }
            ?: false
    }

    private fun isCurrentAccount(accountId: String): Boolean {
        return accountId == accountKeeper.getAccountInfo()?.accountId
    }
}
