package com.telterel.ledene.card_reader.events

import com.telterel.ledene.card_reader.data.Card

/**
 *  Event used for opening Card AI which previously was not scanned.
 */
data class OpenCardAiEvent(val card: Card)
