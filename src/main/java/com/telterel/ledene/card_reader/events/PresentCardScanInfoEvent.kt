package com.telterel.ledene.card_reader.events

/**
 *  Indicates whether we should present the ready for scan screen or not.
 */
data class PresentCardScanInfoEvent(val presentInfo: Boolean, val askForNotification: Boolean)
