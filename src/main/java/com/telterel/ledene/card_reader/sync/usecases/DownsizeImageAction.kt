package com.telterel.ledene.card_reader.sync.usecases

import android.net.Uri

import androidx.core.net.toFile

import com.telterel.ledene.common.usecase.images.ResizeImageAction
import com.telterel.ledene.common.usecase.images.SaveCompressedImageAction

import kotlin.jvm.JvmOverloads

class DownsizeImageAction(private val resizeImageAction: ResizeImageAction,
                          private val saveCompressedImageAction: SaveCompressedImageAction,
                          private val newPhotoPathQuery: NewPhotoPathQuery) {

    @JvmOverloads
    operator fun invoke(inUri: Uri, deleteOriginal: Boolean = true): Uri {
        // A new output URI is taken first; when no image can be read, the original is kept and returned instead.
        val outUri = newPhotoPathQuery()

        resizeImageAction(inUri)?.also {
            saveCompressedImageAction(outUri, it)
        } ?: return inUri

        if (deleteOriginal) {
            // toFile only accepts file: URIs and throws for any other scheme.
            inUri.toFile().also {
                it.delete()
            }
        }

        return outUri
    }
}
