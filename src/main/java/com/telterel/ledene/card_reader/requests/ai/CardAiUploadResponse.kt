/*
 * Reply to CardAiUploadRequest: a card id, an optional contact and a numeric status code.
 */
package com.telterel.ledene.card_reader.requests.ai

import com.telterel.ledene.model.contact.FCContact

data class CardAiUploadResponse(
        val cardId: String,
        val contact: FCContact?,
        val statusCode: Int
)
