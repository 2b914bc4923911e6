package com.telterel.ledene.card_reader.events

/**
 *  Event notifying that a Card Scan Info has been displayed and has been dismissed.
 */
class CardScanInfoDismissedEvent
