/*
 * Derives file locations from the two directories given at construction: absolute paths inside the
 * contact cache, new uniquely named JPEG files for card photos, and an album folder under the
 * public Pictures directory.
 */
package com.telterel.ledene.common.storage

import android.os.Environment
import com.telterel.ledene.common.dagger.StorageModule
import com.telterel.ledene.common.util.getSubDirectory
import java.io.File
import java.util.UUID

open class StorageDirectory(
    private val dirContactCache: File,
    private val dirCardPhotos: File
) {

    fun pathForFile(file: String): String {
        return File(dirContactCache, file).absolutePath
    }

    fun newCardPhotoFile(): File {
        // The random UUID name keeps each photo file distinct; the file is only named here, not
        // created.
        return File(dirCardPhotos, "${UUID.randomUUID()}.jpg")
    }

    fun getExternalImageDir(): File {
        val outputDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return outputDir.getSubDirectory(StorageModule.PUBLIC_ALBUM_DIR)
    }
}
