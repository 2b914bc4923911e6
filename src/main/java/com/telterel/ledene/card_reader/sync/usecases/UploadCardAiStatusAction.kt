/*
 * Sends a card's AI status, optionally with a contact, as a request through the client;
 * makeRequest builds the request and invoke sends it lazily.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.card_reader.requests.ai.CardAiStatusUpdateData
import com.telterel.ledene.card_reader.requests.ai.CardAiStatusUpdateRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Observable
import mu.KLogging

class UploadCardAiStatusAction(
        private val client: FullContactClient
) {

    operator fun invoke(cardId: String, status: FCContact.CardAiStatus,
                        contact: FCContact? = null): Observable<Any> =
            Observable.defer { makeRequest(cardId, status, contact).flatMap { client.request(it) } }

    internal fun makeRequest(cardId: String, status: FCContact.CardAiStatus,
                             contact: FCContact?) : Observable<NoResponseRequest> {

        val data = CardAiStatusUpdateData(cardId, status, contact)
        // Wrapped in a one-item Observable so invoke can flatMap it into client.request.
        return Observable.just(CardAiStatusUpdateRequest(data))
    }

    companion object: KLogging()
}
