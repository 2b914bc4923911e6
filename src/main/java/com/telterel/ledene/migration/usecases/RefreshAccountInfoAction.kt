package com.telterel.ledene.migration.usecases

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.client.LogoutAction

/**
 * Fetches the current account info when none is stored; logs out if fetching fails
 */
class RefreshAccountInfoAction(
        private val accountKeeper: AccountKeeper,
        private val logoutAction: LogoutAction) {

    operator fun invoke() {
        if (accountKeeper.getAccountInfo() != null) return
        // Blocks the calling thread until the fetch ends; errors are not rethrown but answered
        // with logout.
        accountKeeper
                .fetchAccountInfoOrLogout()
                .blockingSubscribe({}, { logoutAction() })
    }
}
