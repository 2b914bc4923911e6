package com.telterel.ledene.card_reader.sync.usecases

import android.net.Uri

import com.telterel.ledene.model.Card

class DownsizeCardImagesAction(private val downsizeImageAction: DownsizeImageAction) {

    /**
     * The back image is downsized only when present.
     */
    operator fun invoke(card: Card): Card? {
        return downsize(card.picFront)?.let { front ->
            card.copy(
                picFront = front,
                picBack = card.picBack?.let { downsize(it) }
            )
        }
    }

    /**
     * Uses the default deleteOriginal, so the source file is removed. The new image is kept as its
     * file: URI, the form GetFileForPathQuery and DownsizeImageAction read back (a bare path throws there).
     */
    private fun downsize(path: String): String? {
        return Uri.parse(path).let {
            downsizeImageAction(it)
        }.toString()
    }
}
