/*
 * Rotates an image read from a content URI and writes the result as a JPEG to a new URI from
 * NewPhotoPathQuery, then returns that URI. The source is decoded fully into a bitmap before
 * rotating. The new URI is returned even when no output stream could be opened, and in that case
 * nothing is written to it.
 */
package com.telterel.ledene.card_reader.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery

import java.io.OutputStream

class RotateImageAction(
    private val context: Context,
    private val newPhotoPathQuery: NewPhotoPathQuery
) {

    operator fun invoke(path: String, degrees: Float, direction: Direction): Uri {
        val newUri = newPhotoPathQuery()
        context.contentResolver.openOutputStream(newUri).use {
            val bitmap = context.contentResolver.openInputStream(Uri.parse(path)).use { input ->
                BitmapFactory.decodeStream(input)
            }
            if (it != null) {
                rotate(
                    bitmap,
                    degrees,
                    direction,
                    it
                )
            }
        }
        return newUri
    }

    private fun rotate(source: Bitmap, degrees: Float, direction: Direction, outputStream: OutputStream) {
        val matrix = Matrix().apply {
            // The direction's multiplier scales the angle, so 90 degrees with a multiplier of -1
            // becomes a rotation of -90.
            postRotate(degrees * direction.multiplier)
        }
        // The matrix is applied over the whole source with filtering on, and the JPEG quality is
        // 90 on the 0–100 scale.
        Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true).compress(
            Bitmap.CompressFormat.JPEG,
            90,
            outputStream
        )
    }
}
