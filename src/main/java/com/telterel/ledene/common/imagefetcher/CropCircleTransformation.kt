/*
 * Crops a bitmap to its largest centred square and draws it as an antialiased circle on a new
 * ARGB_8888 bitmap, as a Picasso transformation. transform stores the size and offsets in fields
 * that key later reads, so key reflects the last transform run on this instance.
 */
package com.telterel.ledene.common.imagefetcher

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.graphics.translationMatrix
import com.squareup.picasso.Transformation

class CropCircleTransformation : Transformation {

    private var size: Int = 0
    private var xPadding: Int = 0
    private var yPadding: Int = 0

    override fun transform(source: Bitmap): Bitmap {
        size = Math.min(source.width, source.height)

        // For a 300x200 source, size is 200, xPadding 50 and yPadding 0, so the shader shifts left
        // by 50 to centre the crop.
        xPadding = (source.width - size) / 2
        yPadding = (source.height - size) / 2

        val radius = size / 2f
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        if (xPadding != 0 || yPadding != 0) {
            val matrix = translationMatrix(-xPadding.toFloat(), -yPadding.toFloat())
            shader.setLocalMatrix(matrix)
        }

        val paint = Paint().apply {
            this.shader = shader
            this.isAntiAlias = true
        }

        Canvas(output).drawCircle(radius, radius, radius, paint)

        // Picasso expects a transformation that returns a new bitmap to recycle its input.
        source.recycle()

        return output
    }

    override fun key() = "circle(x=$yPadding,y=$xPadding,size=$size)"

}
