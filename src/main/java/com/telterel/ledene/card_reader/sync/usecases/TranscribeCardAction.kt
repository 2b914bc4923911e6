/*
 * Exports a card's front and back images, then files the card as a queued personal contact in the
 * business-card list and emits the same card. The export runs first, and its failures are logged
 * and swallowed so the contact step still runs. The contact step fills in the list, photos, status
 * and an optional team share, and starts the save without waiting for it. It then builds a queue
 * entry from the contact and the account info and adds it to the card queue before emitting.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.card_reader.data.Card
import com.telterel.ledene.card_reader.sync.CardQueue
import com.telterel.ledene.card_reader.usecases.BuildCardQuery
import com.telterel.ledene.card_reader.usecases.ExportCardsAction
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.contacts.CreatePersonalContactQuery
import com.telterel.ledene.common.usecase.contacts.SaveFcContactAction
import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCPhoto

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import mu.KLogging

class TranscribeCardAction(
        private val exportCardsAction: ExportCardsAction,
        private val createPersonalContactQuery: CreatePersonalContactQuery,
        private val getBusinessCardListQuery: GetBusinessCardListQuery,
        private val getCurrentTeamQuery: GetCurrentTeamQuery,
        private val accountKeeper: AccountKeeper,
        private val saveFcContactAction: SaveFcContactAction,
        private val buildCardQuery: BuildCardQuery,
        private val cardQueue: CardQueue
) {
    /**
     * When true, the card is not added to the queue, but the contact is still saved and the card
     * is still emitted.
     */
    var DEBUG_PREVENT_MANUAL_TRANSCRIPTION = false

    /**
     * saveContact(card) is deferred until the export completes, so it runs on the io scheduler
     * and its NotFound exception is emitted as an error.
     */
    operator fun invoke(card: Card): Observable<Card> {
        logger.debug { "Transcribing card" }
        return exportCard(card)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .andThen(Observable.defer { saveContact(card) })
    }

    /**
     * onErrorComplete turns any export error into completion, so a failed export never stops the
     * contact from being created.
     */
    private fun exportCard(card: Card): Completable {
        return exportCardsAction(card.frontImagePath, card.backImagePath)
                .doOnError { e -> logger.error("Failed to export card", e) }
                .onErrorComplete()
    }

    private fun saveContact(card: Card): Observable<Card> {
        val contact = createPersonalContactQuery()
        // A missing list throws before the save is started, so no contact is written. The throw
        // happens inside defer, so it reaches the subscriber as an error.
        val listId = getBusinessCardListQuery()?.id ?: throw FcException(FcException.Code.NotFound, "BC List not found")
        contact.listId = listId
        // The front path always gives a photo, and a null back path is dropped, so the contact
        // gets one or two photos.
        contact.photos = listOfNotNull(card.frontImagePath.toFcPhoto(), card.backImagePath?.toFcPhoto())
        contact.cardStatus = FCContact.FCCardStatus.Queued
        // Team sharing is best effort; any failure here is ignored
        runCatching {
            // blockingGet waits on the current io thread. A null team leaves the contact unshared.
            getCurrentTeamQuery().blockingGet()?.let {
                contact.setSharedWithTeam(it.id, true)
            }
        }
        // Fire-and-forget: the save is not awaited and its errors are only logged here.
        saveFcContactAction.invoke(contact, trackUpdate = false).subscribe({}, { e -> logger.error("Failed to save contact", e) })

        // The !! throws when there is no account info. This happens after the save has already
        // been started, so the contact can exist without a queued card.
        val fcCard = buildCardQuery(contact, accountKeeper.getAccountInfo()!!, card.frontImagePath, card.backImagePath)

        // The card is emitted only after the queue add completes. An error from the queue reaches
        // the subscriber instead of the card.
        return (if (!DEBUG_PREVENT_MANUAL_TRANSCRIPTION) cardQueue.addCard(fcCard) else Completable.complete())
                .andThen(Observable.just(card))
    }

    private fun String.toFcPhoto() = FCPhoto(type = "BusinessCard", value = this)

    companion object : KLogging()

}
