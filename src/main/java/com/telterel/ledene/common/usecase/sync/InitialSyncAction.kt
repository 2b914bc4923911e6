/*
 * Runs the first full data sync as one Completable, chaining the account, team, lists, inbox info
 * and tags sync actions in that order. Contact list observers are notified once inbox info has
 * been stored.
 */
package com.telterel.ledene.common.usecase.sync

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper
import com.telterel.ledene.sync.usecases.SyncAccountAction
import com.telterel.ledene.sync.usecases.SyncTeamAction
import com.telterel.ledene.sync.usecases.lists.SyncInboxInfoAction
import com.telterel.ledene.sync.usecases.lists.SyncListsAction
import com.telterel.ledene.sync.usecases.tags.SyncTagsAction

import io.reactivex.Completable

class InitialSyncAction(
        private val syncAccountAction : SyncAccountAction,
        private val syncTeamAction: SyncTeamAction,
        private val syncListsAction: SyncListsAction,
        private val syncInboxInfoAction: SyncInboxInfoAction,
        private val syncTagsAction: SyncTagsAction,

        private val notificationHelper: StoredItemChangeNotificationHelper
) {
    operator fun invoke(): Completable {
        // concat subscribes to each Completable only after the previous one completes, and an
        // error ends the chain so later syncs do not run.
        return Completable.concat(
                listOf(
                        syncAccountAction(),
                        syncTeamAction(),
                        syncListsAction(),
                        syncInboxInfoAction().doOnComplete { notificationHelper.notifyContactListsChanged() },
                        syncTagsAction()
                )
        )
    }
}
