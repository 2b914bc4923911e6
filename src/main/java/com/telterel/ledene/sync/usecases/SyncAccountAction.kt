/*
 * Turns fetchAccountInfoOrLogout into a sync step that completes or fails with it, dropping
 * whatever it emits.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.common.storage.AccountKeeper
import io.reactivex.Completable

class SyncAccountAction(private val accountKeeper: AccountKeeper) : () -> Completable {
    override fun invoke(): Completable {
        return accountKeeper.fetchAccountInfoOrLogout()
                .ignoreElements()
    }
}
