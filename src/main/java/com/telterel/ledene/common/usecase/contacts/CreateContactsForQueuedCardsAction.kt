/*
 * Creates contacts for the current account's cards when no contact with the card's contactId and
 * listId exists yet. invoke reads the account info and loads that account's cards. It emits the
 * cards one at a time and drops those whose contact is already stored. It turns each remaining
 * card into a queued FCContact through createContactFromCard and saves it with
 * saveFcContactAction.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery
import com.telterel.ledene.database.repo.CardRepo
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.Card
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Completable

import mu.KLogging

class CreateContactsForQueuedCardsAction(
    private val cardRepo: CardRepo,
    private val contactRepo: ContactRepo,
    private val saveFcContactAction: SaveFcContactAction,
    private val accountKeeper: AccountKeeper,
    private val getRandomUuidQuery: GetRandomUuidQuery
) {
    companion object : KLogging()

    /**
     * The existence check runs synchronously against contactRepo for each emitted card. Once a
     * card is saved under the same ids, a later run skips it, so repeated calls do not create
     * duplicates for that card.
     */
    operator fun invoke(): Completable =
        accountKeeper.getAccountInfo().toMaybe()
            .flatMap {
                cardRepo.getCardsForAccount(it.accountId)
                    .toMaybe()
            }
            .flattenAsObservable { it }
            .filter { !contactRepo.containsContact(it.contactId, it.listId) }
            .map {
                logger.debug("Creating contact for card $it")
                createContactFromCard(it)
            }
            .flatMapCompletable { saveFcContactAction(it, false) }

    private fun createContactFromCard(card: Card): FCContact {
        // The contact reuses the card's contactId and listId, which the filter in invoke relies
        // on. The second argument is a fresh random UUID on every call.
        return FCContact(
            card.contactId,
            getRandomUuidQuery(),
            card.listId
        ).apply {
            // The front picture always becomes a photo. The back picture is added only when
            // picBack is non-null, so a card without one gets a single-element list.
            photos = listOfNotNull(card.picFront.toFcPhoto(), card.picBack?.toFcPhoto())
            cardStatus = FCContact.FCCardStatus.Queued
            // Null card notes are stored as an empty string rather than null.
            notesAsString = card.notes ?: ""
            tags = card.tagIds
            // Each team id is marked as shared. A null teamIds list leaves the contact unshared
            // with any team.
            card.teamIds?.forEach {
                setSharedWithTeam(it, true)
            }
        }
    }

    private fun String.toFcPhoto() = FCPhoto("BusinessCard", this)

}
