/*
 * Saves incoming contact lists while keeping the etag already stored for each list, then sends one
 * change notification.
 */
package com.telterel.ledene.sync.usecases.lists

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper
import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

class SaveContactListsAction(
        private val listRepo: ListRepo,
        private val notificationHelper: StoredItemChangeNotificationHelper,
        private val excessiveLogger: ExcessiveLogger
) {
    operator fun invoke(lists: List<FCContactList>) {
        lists.map { list ->
            val eTag = listRepo.getList(list.id)?.lastDownloadedETag
            excessiveLogger.log("Saving list ${list.id} with etag: $eTag")
            list.copy(lastDownloadedETag = eTag)
        }.forEach(listRepo::saveList)

        // Sent once after all saves, even when the input is empty.
        notificationHelper.notifyContactListsChanged()
    }
}
