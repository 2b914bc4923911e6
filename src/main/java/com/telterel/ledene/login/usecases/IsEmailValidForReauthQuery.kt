/*
 * Allows an email for a new login when nobody is logged in or account info is missing, and
 * otherwise only if it is one of the account's emails.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.storage.AuthKeeper

class IsEmailValidForReauthQuery(private val authKeeper: AuthKeeper, private val accountKeeper: AccountKeeper) {

    operator fun invoke(email: String): Boolean {
        if (!authKeeper.isLoggedIn()) {
            return true
        }

        accountKeeper.getAccountInfo()?.let {
            return it.emails.map { it.email }.contains(email)
        }

        return true
    }
}
