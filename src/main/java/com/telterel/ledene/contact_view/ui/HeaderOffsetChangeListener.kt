/*
 * Fades and shrinks the contact header as its AppBarLayout collapses, turning each scroll offset
 * into one factor applied to the subtitle, the image container and the background.
 */
package com.telterel.ledene.contact_view.ui

import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import com.telterel.ledene.R
import com.google.android.material.appbar.AppBarLayout

import mu.KLogging

class HeaderOffsetChangeListener(val container: View) : AppBarLayout.OnOffsetChangedListener {

    companion object : KLogging()

    /**
     * Interpolator used for the collapsing.
     */
    var interpolator: Interpolator = LinearInterpolator()

    init {
        container.findViewById<View>(R.id.contact_header_background).apply {
            pivotX = 0.5f
            // A top pivot keeps the background's vertical shrink anchored at its top edge.
            pivotY = 0f
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset runs from 0 down to minus the scroll range, so -150 of 300 gives percent 0.5
        // and, with the linear interpolator, alpha 0.5.
        val percent = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        val alpha = 1f - interpolator.getInterpolation(percent)

        appBarLayout.findViewById<TextView>(R.id.contact_header_subtitle).alpha = alpha
        appBarLayout.findViewById<FrameLayout>(R.id.contact_header_image_container).apply {
            this.alpha = alpha
            scaleX = alpha
            scaleY = alpha
        }
        appBarLayout.findViewById<View>(R.id.contact_header_background).apply {
            scaleY = alpha
        }
    }

}
