/*
 * Treats a user as internal when stored account info has either of the two checked roles; no
 * account info, or neither role, gives false.
 */
package com.telterel.ledene.common.usecase.account

import com.telterel.ledene.common.storage.AccountKeeper

class IsInternalUserQuery(private val accountKeeper: AccountKeeper) {
    operator fun invoke(): Boolean {
        val accountInfo = accountKeeper.getAccountInfo()

        return when {
            accountInfo == null -> false
            accountInfo.hasRole("FULLCONTACT") -> true
            accountInfo.hasRole("TEST_ACCOUNT") -> true
            else -> false
        }
    }
}
