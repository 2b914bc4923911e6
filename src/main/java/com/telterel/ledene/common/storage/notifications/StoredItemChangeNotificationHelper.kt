package com.telterel.ledene.common.storage.notifications

import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import org.greenrobot.eventbus.EventBus

/**
 * Posts change events on the [EventBus] and schedules a sync when a cluster changes.
 */
class StoredItemChangeNotificationHelper(
    private val eventBus: EventBus,
    private val scheduleSyncAction: ScheduleSyncAction
) {
    fun notifyContactListsChanged() {
        eventBus.post(ContactListsChangedEvent())
    }

    /**
     * The event always carries forceRefresh as false.
     */
    fun notifyContactsInListChanged(listId: String) {
        eventBus.post(ContactsInListChangedEvent(listId = listId))
    }

    /**
     * No event is posted here; non-local changes only schedule a sync, with the cluster id in its
     * reason.
     */
    fun notifyClusterChanged(clusterId: String, localUpdateOnly: Boolean) {
        if (localUpdateOnly) {
            // Local-only changes don't schedule a sync.
            return
        }
        scheduleSyncAction("Cluster changed: $clusterId")
    }
}
