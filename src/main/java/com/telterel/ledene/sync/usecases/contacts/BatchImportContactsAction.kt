/*
 * Splits incoming contacts into deletions, updates newer than the stored sync time, and plain
 * inserts. The first batch import handles deletions and inserts, and a second insert-only batch
 * follows for the newer contacts. defer repeats the split on each subscription.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.sync.ContactBatchImporter

import io.reactivex.Completable
import io.reactivex.Maybe

class BatchImportContactsAction(
    private val contactRepo: ContactRepo,
    private val contactBatchImporter: ContactBatchImporter
) {

    operator fun invoke(contacts: List<FCContact>): Completable =
        Completable.defer {
            val contactsToDelete = ArrayList<FCContact>()
            val contactsToUpdate = ArrayList<Pair<FCContact, Long>>()
            val contactsToInsert = ArrayList<FCContact>()

            // Contacts newer than the last sync are imported again in a follow-up pass
            contacts.forEach {
                when {
                    it.isDeleted -> contactsToDelete.add(it)
                    // getSyncTime is read once per contact. With a sync time of 100, lastUpdateId
                    // 120 goes to the update list, while 100 goes to the insert list.
                    it.lastUpdateId > contactRepo.getSyncTime() -> contactsToUpdate.add(Pair(it, it.lastUpdateId))
                    else -> contactsToInsert.add(it)
                }
            }

            contactBatchImporter.batchImport(contactsToDelete, contactsToInsert)
                .andThen(Maybe.just(contactsToUpdate))
                .flatMap { if (it.isEmpty()) Maybe.empty() else Maybe.just(it) }
                .map { it.map { contact -> contact.first.apply { lastUpdateId = contact.second } } }
                .flatMapCompletable { contactBatchImporter.batchImport(ArrayList(), ArrayList(it)) }
        }
}
