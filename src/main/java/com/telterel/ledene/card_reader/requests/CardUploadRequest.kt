/*
 * Describes the card upload call. It sends a POST to the card endpoint with the given
 * CardUploadData as the body and parses the reply into a CardUploadResponse.
 */
package com.telterel.ledene.card_reader.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class CardUploadRequest(card: CardUploadData) : Request<CardUploadResponse>() {

    override val urlString = "/v2/cardReaderApp/card"

    override val method = "POST"

    override val objectForRequestBody = card

    override val parsingStrategy: ParsingStrategy<CardUploadResponse> =
        ParsingStrategy.from(CardUploadResponse::class.java)
}
