/*
 * Asks the storage directory for a new card photo file and returns it as a file: URI, which
 * DownsizeImageAction writes to.
 */
package com.telterel.ledene.card_reader.sync.usecases

import android.net.Uri

import androidx.core.net.toUri

import com.telterel.ledene.common.storage.StorageDirectory

class NewPhotoPathQuery(private val storageDirectory: StorageDirectory) {

    operator fun invoke(): Uri {
        return storageDirectory.newCardPhotoFile().toUri()
    }
}
