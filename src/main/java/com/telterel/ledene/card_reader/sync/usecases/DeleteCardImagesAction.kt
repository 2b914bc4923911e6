/*
 * Deletes a card's front image file and its back one if set, skipping paths with no existing file.
 */
package com.telterel.ledene.card_reader.sync.usecases

import com.telterel.ledene.model.Card

class DeleteCardImagesAction(private val fileForPathQuery: GetFileForPathQuery) {

    operator fun invoke(card: Card) {
        fileForPathQuery(card.picFront)?.delete()
        card.picBack?.also {
            fileForPathQuery(it)?.delete()
        }
    }
}
