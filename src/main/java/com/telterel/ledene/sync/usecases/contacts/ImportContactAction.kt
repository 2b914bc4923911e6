/*
 * Applies one contact received from the server to the local store. Deleted contacts are removed
 * locally. If the local copy has edits newer than both the last sync and any rebase, that copy is
 * exported first and the rebased result is imported again. Otherwise the server contact is saved,
 * and the old cluster is refreshed when the cluster id changed.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.utils.toMaybe
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Brings down server-edited and new contacts
 */
class ImportContactAction(
    private val contactRepo: ContactRepo,
    private val deleteContactAction: DeleteContactAction,
    private val exportContactAction: ExportContactAction,
    private val saveFcContactAction: SaveFcContactAction,
    private val updateClusterAction: UpdateClusterAction,
) {
    operator fun invoke(contact: FCContact, rebasedUpdateId: Long = 0): Observable<FCContact> = when {
        // A deleted contact skips the conflict check, and the stream completes without emitting
        // anything.
        contact.isDeleted -> deleteContactAction(contact, false).toObservable()
        else -> Observable.defer {
            // A local copy changed after both the rebase and the last sync is exported first
            val localContact =
                contactRepo.getContact(contact.id, contact.listId)?.takeIf { local ->
                    local.lastUpdateId > rebasedUpdateId && local.lastUpdateId > contactRepo.getSyncTime()
                }
            when {
                // Example: the local lastUpdateId is 12, the sync time is 10 and rebasedUpdateId
                // is 0. The local copy is exported, and the rebased result is imported again with
                // 12, so the same copy no longer qualifies unless it changed again.
                localContact != null -> exportContactAction(localContact).flatMap { rebased -> invoke(rebased, localContact.lastUpdateId) }
                else -> saveContact(contact)
            }
        }
    }

    /**
     * updateClusterIfClusterIdChanged is called while the chain is built. Its getContact therefore
     * reads the stored copy before the save runs, which is what lets it compare the old and new
     * cluster ids.
     */
    private fun saveContact(contact: FCContact): Observable<FCContact> =
        saveFcContactAction(contact, false).andThen(updateClusterIfClusterIdChanged(contact)).andThen(Observable.just(contact))

    /**
     * A missing local copy gives an empty Maybe, so the stream completes with no cluster update.
     * Otherwise only the old cluster is updated, and only when its id differs.
     */
    private fun updateClusterIfClusterIdChanged(contact: FCContact): Completable =
        contactRepo.getContact(contact.id, contact.listId)
            .toMaybe()
            .filter { oldContact ->
                oldContact.clusterId != contact.clusterId
            }
            .flatMapCompletable { oldContact ->
                updateClusterAction(oldContact.clusterId, false)
            }
}
