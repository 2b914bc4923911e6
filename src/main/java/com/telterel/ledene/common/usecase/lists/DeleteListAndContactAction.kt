/*
 * Removes a list with all its contacts: the contacts are fetched eagerly when invoke is called,
 * each one is force-deleted and has its cluster updated inside one Completable, and once that
 * stream ends the list is deleted and a lists-changed notification is sent.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper
import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo
import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable

class DeleteListAndContactAction(
    private val contactRepo: ContactRepo,
    private val listRepo: ListRepo,
    private val updateClusterAction: UpdateClusterAction,
    private val notificationHelper: StoredItemChangeNotificationHelper
) {

    operator fun invoke(listId: String): Completable {
        val contactIds = contactRepo.getContactIdsForList(listId)
        // Ids with no stored contact are skipped.
        val contacts = contactIds.mapNotNull { contactId ->
            contactRepo.getContact(contactId)
        }

        return contacts.toObservable()
            .flatMapCompletable { contact ->
                contactRepo.forceDeleteContact(contact)
                updateClusterAction.invoke(contact.clusterId, false)
            }.doAfterTerminate {
                listRepo.deleteList(listId)
                notificationHelper.notifyContactListsChanged()
            }
    }
}
