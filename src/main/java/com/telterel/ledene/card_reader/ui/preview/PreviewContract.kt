/*
 * Callback through which the preview view model pushes each rebuilt card.
 */
package com.telterel.ledene.card_reader.ui.preview

import com.telterel.ledene.card_reader.data.Card

interface PreviewContract {
    fun onCardUpdated(card: Card)
}
