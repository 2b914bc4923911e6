/*
 * Maps the corners rectangle from preview coordinates into image pixels, treating the image as
 * scaled to fill the preview along one axis and centred on the other.
 */
package com.telterel.ledene.card_reader.usecases

class GetCropBoundsQuery {
  operator fun invoke(preview: Bounds, corners: Bounds, image: Bounds): Bounds {
    // For example, a 1200x600 image in a 400x400 preview: scale 600/400 = 1.5, the preview becomes
    // 600 wide, and corners x shifts by (1200 - 600) / 2 = 300.
    return if (image.ratio > preview.ratio) {
      val scaleFactor = image.height.toFloat() / preview.height

      val paddedPreview = preview.scale(scaleFactor)
        .let { it.copy(x = (image.width - it.width) / 2) }

      corners.scale(scaleFactor)
        .let { it.copy(x = (it.x + (image.width - paddedPreview.width) / 2)) }
    } else {
      val scaleFactor = image.width.toFloat() / preview.width

      val paddedPreview = preview.scale(scaleFactor)
        .let { it.copy(y = (image.height - it.height) / 2) }

      corners.scale(scaleFactor)
        .let { it.copy(y = (it.y + (image.height - paddedPreview.height) / 2)) }
    }
  }
}
