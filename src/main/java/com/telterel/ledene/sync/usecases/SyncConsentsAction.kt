/*
 * Exposes consentKeeper.synchronize as a no-argument sync step, returning its Completable
 * unchanged.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.common.account.ConsentKeeper
import io.reactivex.Completable

class SyncConsentsAction(private val consentKeeper: ConsentKeeper) : () -> Completable {
    override fun invoke(): Completable {
        return consentKeeper.synchronize()
    }
}
