/*
 * Wraps the initial sync so that a completed sync is followed by reporting the stored account info
 * as a login to the identity tracker.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.common.analytics.IdentityTracker
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.sync.InitialSyncAction

import io.reactivex.Completable

class TrackingInitialSyncAction(private val initialSyncAction: InitialSyncAction,
                                private val accountKeeper: AccountKeeper,
                                private val identityTracker: IdentityTracker) {

    operator fun invoke(): Completable =
            initialSyncAction()
                    .doOnComplete {
                        // Skipped when the sync fails; the error passes through without being
                        // tracked.
                        identityTracker.identifyLogin(accountKeeper.getAccountInfo())
                    }
}
