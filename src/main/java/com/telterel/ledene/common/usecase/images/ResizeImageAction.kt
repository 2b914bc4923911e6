/*
 * Decodes a Uri into a Bitmap downsampled by the GetScaleFactorQuery factor, or returns null if
 * decoding fails.
 */
package com.telterel.ledene.common.usecase.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

class ResizeImageAction(
    private val context: Context,
    private val scaleFactorQuery: GetScaleFactorQuery
) : (Uri) -> Bitmap? {
    /**
     * The scale query opens its own stream first, so the Uri is read twice.
     */
    override fun invoke(inUri: Uri): Bitmap? = context.contentResolver.openInputStream(inUri)
        .use { stream -> BitmapFactory.Options().apply { inSampleSize = scaleFactorQuery.invoke(inUri) }.let { opt -> BitmapFactory.decodeStream(stream, null, opt) } }
}
