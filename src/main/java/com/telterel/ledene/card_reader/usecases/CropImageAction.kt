/*
 * Turns encoded camera image bytes into the card region the user framed on screen. The bitmap is
 * decoded, turned 90° if its orientation differs from the preview, and downscaled. It is then
 * cropped to the rectangle that calculateCropArea gets from GetCropBoundsQuery. All of the work
 * runs inside one Single map chain, so it happens on whatever scheduler subscribes. Both views
 * must already have measured sizes, because their widths and heights feed every ratio.
 */
package com.telterel.ledene.card_reader.usecases

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import com.telterel.ledene.common.util.getLocationInWindow
import io.reactivex.Single

class CropImageAction(private val getCropBoundsQuery: GetCropBoundsQuery) {

  operator fun invoke(original: ByteArray, preview: View, corners: View): Single<Bitmap> {
    return Single.just(original)
      .map { BitmapFactory.decodeByteArray(it, 0, it.size) }
      .map { bitmap ->
        // Downscale so the longest side is at most 1200 px
        val scale =
          if (bitmap.getBounds().maxDimension > 1200)
            // For example, a longest side of 3000 px gives 1200 / 3000 = 0.4, and a 3000x2000
            // bitmap becomes 1200x800.
            1200f / bitmap.getBounds().maxDimension
          else
            1f

        val matrix = Matrix()
        if (!doesOrientationMatch(bitmap, preview)) {
          matrix.postRotate(90f)
        }
        // The scale is uniform, so applying it after the rotation yields the same final size
        // either way; the rotation swaps width and height.
        matrix.postScale(scale, scale)

        val postRotated =
          Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)

        // The crop is computed against the rotated and scaled bounds, so the Rect lies in the same
        // pixel space as the bitmap it cuts.
        calculateCropArea(postRotated.getBounds(), preview, corners)
          .let { Bitmap.createBitmap(postRotated, it.left, it.top, it.width(), it.height()) }
      }
  }

  private fun calculateCropArea(imageBounds: Bounds, preview: View, corners: View): Rect {

    val previewBounds = Bounds(preview.width, preview.height)

    val previewLocation = preview.getLocationInWindow()
    val cornersLocation = corners.getLocationInWindow()

    // The corners offset is made relative to the preview's origin, because the crop query works in
    // preview-local coordinates.
    val cornerBounds = Bounds(
      corners.width,
      corners.height,
      cornersLocation[0] - previewLocation[0],
      cornersLocation[1] - previewLocation[1]
    )

    return getCropBoundsQuery(previewBounds, cornerBounds, imageBounds).toRect()
  }

  private fun Bitmap.getBounds() = Bounds(width, height)

  private fun doesOrientationMatch(bitmap: Bitmap, preview: View): Boolean {
    val previewRatio = preview.width.toFloat() / preview.height

    val bitmapRatio = bitmap.getBounds().ratio

    // A ratio of exactly 1 on either side fails both tests, so a square preview or image always
    // triggers the 90° rotation.
    return (previewRatio > 1f && bitmapRatio > 1f) || (previewRatio < 1f && bitmapRatio < 1f)
  }
}
