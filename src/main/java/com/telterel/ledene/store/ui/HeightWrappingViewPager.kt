package com.telterel.ledene.store.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that wraps its height to the height of its tallest child view
 */
class HeightWrappingViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = View.MeasureSpec.getMode(heightMeasureSpec);
        // We only want to change the height
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            // The first pass lets ViewPager add and measure its pages, so the children read below
            // are present.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Measure every child with an unbounded height and take the tallest
            val maxHeight = children
                .map {
                    // UNSPECIFIED lets each page report its full natural height; pages of 200 and
                    // 350 px give 350.
                    it.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    it.measuredHeight
                }
                .maxOrNull()
            // With no pages, maxHeight is null and the first-pass measurement stands.
            if (maxHeight != null) {
                // Now we can measure this view with the correct height
                super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY))
            }
        } else {
            // No changes to the height, do the normal thing
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
