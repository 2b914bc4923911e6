/*
 * Posts CardAiUploadData to v2/card and reads the reply as CardAiUploadResponse.
 */
package com.telterel.ledene.card_reader.requests.ai

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class CardAiUploadRequest(card: CardAiUploadData) : Request<CardAiUploadResponse>() {
    override val urlString: String
        get() = "v2/card"
    override val method: String
        get() = "POST"
    override val objectForRequestBody: CardAiUploadData = card
    /**
     * Built once for each request object from the CardAiUploadResponse class, which sets the type
     * the reply is parsed into.
     */
    override val parsingStrategy: ParsingStrategy<CardAiUploadResponse> =
            ParsingStrategy.from(CardAiUploadResponse::class.java)
}
