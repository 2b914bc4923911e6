/*
 * Writes a Bitmap to an output Uri as JPEG at quality 70, turning portrait images to landscape
 * first.
 */
package com.telterel.ledene.common.usecase.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri

class SaveCompressedImageAction(
    private val context: Context
) : (Uri, Bitmap) -> Unit {

    override fun invoke(outUri: Uri, outputBitmap: Bitmap) {
        context.contentResolver.openOutputStream(outUri)!!
            .use { rotateIfPortrait(outputBitmap).compress(Bitmap.CompressFormat.JPEG, 70, it) }
    }

    /**
     * For example, a 600x800 bitmap is rotated 90 degrees counterclockwise into 800x600, while a
     * square one is left as is.
     */
    private fun rotateIfPortrait(bitmap: Bitmap) = if (bitmap.height > bitmap.width) bitmap.rotate(-90f) else bitmap

    private fun Bitmap.rotate(degrees: Float): Bitmap = run {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
