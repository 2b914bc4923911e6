/*
 * Completes when doperJobTracker.trackJobs finishes for the two job keys, dropping every item it
 * emits and passing on any error.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.doper.DoperJobTracker
import io.reactivex.Completable

class AwaitListUnificationAction(private val doperJobTracker: DoperJobTracker) : () -> Completable {
    override fun invoke(): Completable {
        return doperJobTracker.trackJobs("switchboard/import", "foxtouch")
                .ignoreElements()
    }
}
