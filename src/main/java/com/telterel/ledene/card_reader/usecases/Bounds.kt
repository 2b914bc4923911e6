/*
 * Integer rectangle with a width, a height and an optional origin, which can be turned into an
 * Android Rect or scaled by a factor.
 */
package com.telterel.ledene.card_reader.usecases

import android.graphics.Rect
import kotlin.math.max

data class Bounds constructor(
        val width: Int,
        val height: Int,
        val x: Int = 0,
        val y: Int = 0
) {
    fun toRect() = Rect(x, y, x + width, y + height)

    val maxDimension: Int get() = max(width, height)
    val ratio: Float get() = width / height.toFloat()

    /**
     * Each field is multiplied and then truncated toward zero, so a width of 101 at factor 0.5
     * becomes 50.
     */
    fun scale(factor: Float) = Bounds(
            width = (width * factor).toInt(),
            height = (height * factor).toInt(),
            x = (x * factor).toInt(),
            y = (y * factor).toInt()
    )
}
