package com.telterel.ledene.common.imagefetcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.telterel.ledene.R

/**
 * A [Drawable] that paints text with a background color in the given bounds.
 *
 * @property text The text that will be displayed in the bounds of the drawing
 * @property isSquare Whether the bounds should be a rect or a circle
 */
class TextDrawable @JvmOverloads constructor(
        private val context: Context,
        private val text: String,
        private val isSquare: Boolean = false,
        backgroundPaint: Paint = defaultBackgroundPaint(context),
        textPaint: Paint = defaultTextPaint(context)
) : Drawable() {

    companion object {
        /**
         * This padding applies to each side, so the text may use 1 - 2 * 0.09 = 82% of the width.
         * At 100px wide, that is 82px.
         */
        private const val PADDING_SCALE = 0.09f

        @ColorRes private const val DEFAULT_BACKGROUND_COLOR = R.color.grey
        @ColorRes private const val DEFAULT_TEXT_COLOR = R.color.black_87
        @DimenRes private const val DEFAULT_TEXT_SIZE = R.dimen.text_normal

        /**
         * Creates a default [Paint] for the background of the bounds.
         */
        private fun defaultBackgroundPaint(context: Context): Paint {
            return Paint().apply {
                color = ContextCompat.getColor(context, DEFAULT_BACKGROUND_COLOR)
            }
        }

        /**
         * Creates a default [Paint] for the text.
         */
        private fun defaultTextPaint(context: Context): Paint {
            return Paint().apply {
                color = ContextCompat.getColor(context, DEFAULT_TEXT_COLOR)
                isAntiAlias = true
                textAlign = Paint.Align.CENTER
                textSize = context.resources.getDimensionPixelSize(DEFAULT_TEXT_SIZE).toFloat()
            }
        }
    }

    var backgroundPaint: Paint = backgroundPaint
        set(value) {
            field = value
            invalidateSelf()
        }
    var textPaint: Paint = textPaint
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * This is reused by every draw to avoid allocating during drawing.
     */
    private val textBounds: Rect = Rect()

    override fun draw(canvas: Canvas) {
        var usableText = text

        // draw background as a circle or square based on isSquare
        if (isSquare) { canvas.drawRect(bounds, backgroundPaint) }
        else { canvas.drawOval(RectF(bounds), backgroundPaint) }

        // measure the full text; it is shortened by code points so emoji stay whole
        var textLengthNeeded = usableText.length
        textPaint.getTextBounds(usableText, 0, textLengthNeeded, textBounds)

        // if the text is wider than 82% of the bounds, reduce the text
        while (textLengthNeeded > 2 && textBounds.width() > bounds.width() * (1f - 2 * PADDING_SCALE)) {
            // Stepping back one code point keeps a surrogate pair from being split.
            textLengthNeeded = usableText.offsetByCodePoints(textLengthNeeded, -1)
            textPaint.getTextBounds(usableText, 0, textLengthNeeded, textBounds)
        }
        // This is the horizontal centre only while textPaint uses Align.CENTER, as the default
        // paint does.
        val x = bounds.centerX()
        // This puts the baseline so the measured glyph box is centred vertically. With centerY 50,
        // top -20 and bottom 4 (height 24), y = 50 + 12 - 4 = 58, so the glyphs span 38..62.
        val y = bounds.centerY() + textBounds.height() / 2 - textBounds.bottom

        canvas.drawText(usableText, 0, textLengthNeeded, x.toFloat(), y.toFloat(), textPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    /**
     * The result is always translucent, because the oval leaves transparent corners and alpha can
     * be changed.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Sets the color of the background paint.  The color should be specified
     * as a 32-bit value of the form 0xAARRGGBB.
     */
    fun setBackgroundColor(@ColorInt color: Int) {
        // A copy is edited and reassigned so that the property setter invalidates, and the Paint
        // given to the constructor is left unchanged.
        backgroundPaint = Paint(backgroundPaint).apply { this.color = color }
    }

    /**
     * Sets the color of the background paint given a color resource id.
     */
    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        backgroundPaint = Paint(backgroundPaint).apply {
            this.color = ContextCompat.getColor(context, colorRes)
        }
    }

    /**
     * Sets the color of the text paint given a color resource id.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        textPaint = Paint(textPaint).apply {
            this.color = ContextCompat.getColor(context, colorRes)
        }
    }

    /**
     * Sets the size of the text paint given a dimension resource id.
     */
    fun setTextSize(@DimenRes textSize: Int) {
        textPaint = Paint(textPaint).apply {
            // getDimension keeps fractional pixels, while the default paint uses the rounded
            // getDimensionPixelSize.
            this.textSize = context.resources.getDimension(textSize)
        }
    }

    /**
     * A helper function to set the [textPaint] to the bold typeface.
     */
    fun setBold() {
        val boldTypeface = Typeface.create("Heebo", Typeface.BOLD)
        textPaint = Paint(textPaint).apply {
            typeface = boldTypeface
        }
    }
}
