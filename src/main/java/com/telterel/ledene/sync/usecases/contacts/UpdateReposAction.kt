package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper
import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.database.repo.ListRepo

/** This is used to update a given list's last downloaded etag. If the list exists we also notify
 * that the contacts inside of that list have changed. */
class UpdateReposAction(private val listRepo: ListRepo,
                        private val notificationHelper: StoredItemChangeNotificationHelper,
                        private val excessiveLogger: ExcessiveLogger) {

    /**
     * A null lastETag clears the downloaded etag, so the next import treats the list as new.
     */
    operator fun invoke(listId: String, lastETag: String?) {
        // For an unknown list id, nothing is saved or notified, but the log line below still runs.
        listRepo.getList(listId)
                ?.copy(lastDownloadedETag = lastETag)
                ?.let {
                    listRepo.saveList(it)
                    notificationHelper.notifyContactsInListChanged(it.id)
                }

        excessiveLogger.log("Updated list $listId with last downloaded etag: $lastETag")
    }
}
