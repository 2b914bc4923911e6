/*
 * Request body for a card AI status update: card id, status, optional contact.
 */
package com.telterel.ledene.card_reader.requests.ai

import com.telterel.ledene.model.contact.FCContact

data class CardAiStatusUpdateData(
        var cardId: String,
        var status: FCContact.CardAiStatus,
        val contact: FCContact?
)
