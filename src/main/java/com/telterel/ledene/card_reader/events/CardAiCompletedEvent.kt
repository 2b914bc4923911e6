package com.telterel.ledene.card_reader.events

/**
 * Notifies that Card AI flow has successfully finished.
 */
class CardAiCompletedEvent
