/*
 * Starts an initial sync only when a user is logged in and no unified list id is stored yet;
 * otherwise it completes at once.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.usecase.sync.InitialSyncAction
import io.reactivex.Completable

class EnsureUnifiedListIdAction(
    private val authKeeper: AuthKeeper,
    private val initialSyncAction: InitialSyncAction,
    private val getUnifiedListIdQuery: GetUnifiedListIdQuery
) {
    operator fun invoke(): Completable =
        if (authKeeper.isLoggedIn() && getUnifiedListIdQuery().isEmpty()) {
            initialSyncAction()
        } else {
            Completable.complete()
        }
}
