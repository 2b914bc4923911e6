/*
 * Wraps the inbox info keeper's fetch as a no-argument function returning a Completable.
 */
package com.telterel.ledene.sync.usecases.lists

import com.telterel.ledene.sync.InboxInfoKeeper
import io.reactivex.Completable

class SyncInboxInfoAction(
        private val inboxInfoKeeper: InboxInfoKeeper
) : () -> Completable {
    override operator fun invoke(): Completable = inboxInfoKeeper.fetchInboxInfos()
}
