/*
 * Turns search tokens into ImageSpans that draw each token's name as a bubble inside text. A span
 * is built by inflating the bubble layout, measuring and laying it out at its natural size,
 * drawing it, and copying its drawing cache into a bitmap. Spans are cached by token name.
 */
package com.telterel.ledene.common.view.actionbar.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telterel.ledene.R

class BubbleSpanFactory(
        val context: Context,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
) {
    private val cachedSpans = mutableMapOf<String, ImageSpan>()

    /**
     * The cache is keyed by name only, so tokens with the same name but different ids or types
     * share one span.
     */
    fun create(token: SearchToken) = cachedSpans.getOrPut(token.name) {
        val span = convertViewToBitmap(createContactTextView(token)).let {
            BitmapDrawable(context.resources, it).apply {
                setBounds(0, 0, it.width, it.height)
            }
        }
        ImageSpan(span)
    }

    @SuppressLint("InflateParams")
    private fun createContactTextView(token: SearchToken): View {
        return typedInflate<TextView>(R.layout.view_tag_bubble).apply {
            text = token.name
        }
    }

    private inline fun <reified T : View> typedInflate(layoutId: Int) = inflater.inflate(layoutId, null) as T

    private fun convertViewToBitmap(view: View): Bitmap {
        emulateLayout(view)
        emulateDraw(view)

        return extractDrawingCache(view)
    }

    private fun emulateLayout(view: View) {
        // A zero size with UNSPECIFIED mode lets the view choose its own size from its text and
        // padding.
        val unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecifiedSpec, unspecifiedSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun emulateDraw(view: View) {
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
    }

    private fun extractDrawingCache(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        // The cache is copied before it is destroyed, so the returned bitmap stays usable
        // afterwards.
        val bitmap = view.drawingCache.copy(Bitmap.Config.ARGB_8888, true)
        view.destroyDrawingCache()
        return bitmap
    }
}
