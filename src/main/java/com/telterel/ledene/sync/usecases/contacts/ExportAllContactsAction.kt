/*
 * Exports every locally unsynced contact, one at a time, and completes when all are done. Contacts
 * in one excluded list are skipped, and each successful export advances the stored sync time to
 * that contact's update id.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Completable
import io.reactivex.Observable
import mu.KLogging

class ExportAllContactsAction(
    private val contactRepo: ContactRepo,
    private val exportContactAction: ExportContactAction,
    private val excessiveLogger: ExcessiveLogger,
) {
    /**
     * Defer reads the unsynced contacts only at subscription. concatMap finishes each export
     * before starting the next, and an error from any export ends the run without touching the
     * contacts after it.
     */
    operator fun invoke(): Completable =
        Observable.defer { Observable.fromIterable(contactRepo.getUnsyncedContacts()) }
            .concatMap { contact ->
                when (contact.listId) {
                    "AI_BUSINESS_CARDS_IN_PROGRESS_LIST_ID" -> {
                        logger.debug { "Ignoring contact" }
                        // Skipped contacts emit nothing, and their sync time is never updated.
                        Observable.empty<FCContact>()
                    }
                    else -> {
                        excessiveLogger.log("Exporting contact: ${contact.id}, etag: ${contact.eTag}")
                        exportContactAction(contact)
                            .doOnComplete {
                                // The sync time moves only after this contact's export completes,
                                // so a failed export leaves it unchanged.
                                contactRepo.updateSyncTime(contact.lastUpdateId)
                            }
                    }
                }
            }
            .ignoreElements()

    companion object : KLogging()
}
