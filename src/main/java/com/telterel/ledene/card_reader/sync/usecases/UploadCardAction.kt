/*
 * Builds a card upload request from a stored card and sends it through the client, emitting the
 * server's response. The front picture and a non-blank list id are required, and either one
 * missing ends the stream with a UseCase error. The back picture, notes, tags and teams are passed
 * along as they are.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.card_reader.requests.CardUploadData
import com.telterel.ledene.card_reader.requests.CardUploadRequest
import com.telterel.ledene.card_reader.requests.CardUploadResponse
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.model.contactRef
import com.telterel.ledene.model.Card
import com.telterel.ledene.model.FcException
import com.telterel.ledene.utils.joinNonEmptyStrings

import io.reactivex.Observable

import mu.KLogging

class UploadCardAction(
        internal val client: FullContactClient,
        private val loadFileAction: LoadBase64FromPathAction
) {
    /**
     * Because of defer, the files are loaded and checks are run on each subscription, not when
     * invoke is called. Errors from makeRequest pass through flatMap, so no request is sent.
     */
    operator fun invoke(card: Card): Observable<CardUploadResponse> = Observable.defer { makeRequest(card).flatMap { client.request(it) } }

    internal fun makeRequest(card: Card): Observable<Request<CardUploadResponse>> {
        val picFront = loadFileAction(card.picFront) ?: run {
            logger.error("Couldn't open a picture file")
            return Observable.error(FcException(FcException.Code.UseCase, "Couldn't open a picture file"))
        }
        // This check comes after the front picture is loaded, so a card with both problems reports
        // the picture error.
        if (card.contactRef.listId.isBlank()) {
            return Observable.error(FcException(FcException.Code.UseCase, "Card has no listId"))
        }

        logger.debug("""
            | Card upload request from data:
            |  id: ${card.id}, contact: ${card.contactRef}
            |  notes: ${card.notes},
            |  tagIds: ${card.tagIds.joinNonEmptyStrings(",")}
        """.trimMargin())

        val uploadData = CardUploadData(
                URID = card.id,
                front = picFront,
                back = card.picBack?.let { loadFileAction(it) },
                addressBookId = card.contactRef.listId,
                contactId = card.contactRef.contactId,
                notes = card.notes,
                tags = card.tagIds,
                teamIds = card.teamIds
        )

        // The explicit type argument widens the request to the declared
        // Request<CardUploadResponse> type.
        return CardUploadRequest(uploadData).let { Observable.just<Request<CardUploadResponse>>(it) }
    }

    companion object : KLogging()
}
