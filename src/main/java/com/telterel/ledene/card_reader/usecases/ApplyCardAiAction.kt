/*
 * Reports the AI transcription status of a scanned card and, once the report succeeds, removes the
 * temporary contact and its photo files and schedules a unified list sync. The contact is sent
 * with the report only when it was edited. If reporting fails for a contact that was never
 * published, its card fields are saved locally so a later sync carries the status. The returned
 * Completable follows only the report; cleanup and sync run in their own subscriptions, and their
 * failures are only logged.
 */
package com.telterel.ledene.card_reader.usecases

import com.telterel.ledene.card_reader.sync.usecases.UploadCardAiStatusAction
import com.telterel.ledene.card_reader.ui.ai.TranscribedCardAiViewModel
import com.telterel.ledene.common.usecase.contacts.DeleteContactAction
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.sync.usecases.contacts.SyncUnifiedListContactsAction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import mu.KLogging
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class ApplyCardAiAction(
        private val uploadCardAiStatusAction: UploadCardAiStatusAction,
        private val deleteFileAction: DeleteFileAction,
        private val deleteContactAction: DeleteContactAction,
        private val syncUnifiedListContactsAction: SyncUnifiedListContactsAction,
        private val contactRepo: ContactRepo) {


    operator fun invoke(cardId: String, status: FCContact.CardAiStatus, contact: FCContact, contactEdited: Boolean): Completable {
        return Completable.fromObservable(uploadCardAiStatusAction(cardId, status, if (contactEdited) {
            contact
        } else {
            null
        })).doOnError { e ->
            logger.error("Error while reporting card status", e)
            // Only an unpublished contact is marked here; setting published, cardAiId and
            // cardAiStatus lets a later sync pick it up.
            if (contact.published == null) {
                logger.info("Updating contact so it will be reported by sync")
                // Let the next sync to try uploading a new card status
                contact.published = DateTime.now()
                contact.cardAiId = cardId
                contact.cardAiStatus = status
                contactRepo.saveContact(contact, false)
                throw e
            }
        }.doOnComplete {
            logger.debug { "Reported status" }
            contact.photos.mapNotNull { it.value }.forEach {
                deleteFileAction(it)
            }
            // Fire-and-forget: the result of the deletion does not affect the returned
            // Completable.
            deleteContactAction(contact, false).subscribe({
                logger.debug { "Deleted temp contact" }
            }, {
                logger.error("Error while deleting temp contact", it)
            })
            // Run the unified list sync after a short delay
            Completable.timer(2, TimeUnit.SECONDS, Schedulers.io()).subscribe({
                logger.debug{ "Calling UAB sync" }
                syncUnifiedListContactsAction(true).doOnComplete {
                    TranscribedCardAiViewModel.logger.debug { "Called UAB sync" }
                }.subscribe({
                }, {
                    logger.error("Error while syncing unified", it)
                })
            },{
                logger.error("Error while waiting to sync unified", it)
            })


        }
    }

    companion object : KLogging()
}
