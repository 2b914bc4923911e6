/*
 * Preference keys for the data-sharing and card-transcription consents.
 */
package com.telterel.ledene.common.model

object Consents {
    const val DATA_SHARING = "shareContacts"
    const val CARD_TRANSCRIPTION = "shareBusinessCardsWithThirdParties"
}
