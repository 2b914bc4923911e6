/*
 * Re-runs the card AI step for each contact in the in-progress list, one at a time, and completes
 * once all are done. Unpublished contacts are skipped with a debug log.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.card_reader.usecases.ApplyCardAiAction
import com.telterel.ledene.database.repo.ContactRepo

import io.reactivex.Completable
import io.reactivex.Observable

import mu.KLogging

class ReApplyCardsAi(private val contactRepo: ContactRepo,
                     private val applyCardAiAction: ApplyCardAiAction) {
    operator fun invoke(): Completable {
        // defer reads the list when subscribed, so each run sees the current contacts.
        return Observable.defer { Observable.fromIterable(contactRepo.getContactsForList("AI_BUSINESS_CARDS_IN_PROGRESS_LIST_ID")) }
            .concatMapCompletable { contact ->
                if (contact.published == null) {
                    logger.debug { "Sync run before contact was published $contact" }
                    return@concatMapCompletable Completable.complete()
                }

                logger.info { "Reapply $contact" }
                // Published contacts must carry cardAiId and cardAiStatus, or this throws.
                applyCardAiAction(contact.cardAiId!!, contact.cardAiStatus!!, contact, contact.cardAiEdited)
            }
    }

    companion object : KLogging()
}
