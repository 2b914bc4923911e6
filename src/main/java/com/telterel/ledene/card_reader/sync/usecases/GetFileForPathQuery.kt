/*
 * Resolves a file: URI string to a File, returning null unless it names an existing regular file.
 */
package com.telterel.ledene.card_reader.sync.usecases

import android.net.Uri

import androidx.core.net.toFile

import java.io.File

class GetFileForPathQuery {

    operator fun invoke(path: String): File? {
        val file = Uri.parse(path).toFile()
        if (!file.isFile || !file.exists()) return null
        return file
    }
}
