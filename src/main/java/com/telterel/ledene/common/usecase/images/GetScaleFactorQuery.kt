/*
 * Chooses the sample size for decoding an image. The Uri overload decodes only the header to get
 * its width and height, and the options overload passes those on as Bounds to the final rule.
 */
package com.telterel.ledene.common.usecase.images

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import com.telterel.ledene.card_reader.usecases.Bounds

class GetScaleFactorQuery(
    private val context: Context
) {
    /**
     * The stream is opened, used for a bounds-only decode and closed by use before the options are
     * read, so no pixel data is loaded.
     */
    operator fun invoke(uri: Uri): Int = context.contentResolver
        .openInputStream(uri)
        .use { stream -> BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { opt -> BitmapFactory.decodeStream(stream, null, opt) } }
        .let { options -> invoke(options) }

    operator fun invoke(options: BitmapFactory.Options): Int = invoke(Bounds(options.outWidth, options.outHeight))

    // Halve the image when its larger side exceeds 3840 px
    operator fun invoke(bounds: Bounds): Int = if (bounds.maxDimension > 3840) 2 else 1
}
