/*
 * Copies a picked image into a new file named by a random UUID in the external image directory.
 * The image is re-encoded as a downsampled JPEG only when the scale factor is not 1, and is copied
 * byte for byte otherwise.
 */
package com.telterel.ledene.common.usecase.images

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.telterel.ledene.common.storage.ExternalStorageProvider
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery

import java.io.File
import java.io.FileOutputStream

class SaveContactPhotoAction(
    private val externalStorageProvider: ExternalStorageProvider,
    private val uuidQuery: GetRandomUuidQuery,
    private val resizeImageAction: ResizeImageAction,
    private val getScaleFactorQuery: GetScaleFactorQuery,
    private val context: Context
) {

    operator fun invoke(uri: Uri): File = if (needsResizing(uri)) saveResized(uri) else saveWithNoChanges(uri)

    private fun saveResized(uri: Uri) = withOutputStream { resizeImageAction.invoke(uri)?.compress(Bitmap.CompressFormat.JPEG, 70, it) }

    private fun saveWithNoChanges(uri: Uri) = withOutputStream { os -> context.contentResolver.openInputStream(uri)?.use { input -> input.copyTo(os) } }

    /**
     * A resized image's Uri is opened three times: here, and twice inside ResizeImageAction.
     */
    private fun needsResizing(uri: Uri): Boolean = getScaleFactorQuery.invoke(uri) != 1

    /**
     * The file is created before the block runs. If the resize gives null or the input can't be
     * opened, it is still returned, but empty.
     */
    private fun <T> withOutputStream(useBlock: (FileOutputStream) -> T) = File(externalStorageProvider.getImageDir(), uuidQuery.invoke())
        .apply { FileOutputStream(this).use(useBlock) }
}
