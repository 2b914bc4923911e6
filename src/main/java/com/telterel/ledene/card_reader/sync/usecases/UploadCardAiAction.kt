/*
 * Uploads a card's front and optional back images for recognition and emits the response. Only the
 * front image is required. Unlike the stored-card upload, there is no list id check.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.card_reader.data.Card
import com.telterel.ledene.card_reader.requests.ai.CardAiUploadData
import com.telterel.ledene.card_reader.requests.ai.CardAiUploadRequest
import com.telterel.ledene.card_reader.requests.ai.CardAiUploadResponse
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.util.SimpleCrypto
import com.telterel.ledene.model.FcException

import io.reactivex.Observable

import mu.KLogging

class UploadCardAiAction(
        internal val client: FullContactClient,
        private val loadFileAction: LoadBase64FromPathAction
) {
    /**
     * Because of defer, the images are read again on each subscription.
     */
    operator fun invoke(card: Card): Observable<CardAiUploadResponse> = Observable.defer { makeRequest(card).flatMap { client.request(it) } }

    internal fun makeRequest(card: Card): Observable<Request<CardAiUploadResponse>> {
        val frontImageBase64 = loadFileAction(card.frontImagePath) ?: run {
            logger.error("Couldn't open a picture file")
            return Observable.error(FcException(FcException.Code.UseCase, "Couldn't open a picture file"))
        }
        // The URID is the MD5 of the loaded front image, so the same front image always gives the
        // same URID, whatever the back image is. A back image that fails to load is sent as null.
        val uploadData = CardAiUploadData(
                URID = SimpleCrypto.md5(frontImageBase64),
                front = frontImageBase64,
                back = card.backImagePath?.let { loadFileAction(it) }
        )

        return CardAiUploadRequest(uploadData).let { Observable.just<Request<CardAiUploadResponse>>(it) }
    }

    companion object : KLogging()
}
