package com.telterel.ledene.card_reader.events

/**
 * Notifies that Card AI results are not correct and need to re-scan card.
 */
class CardAiRescanEvent
