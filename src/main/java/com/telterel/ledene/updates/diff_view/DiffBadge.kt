/*
 * Shows a small tinted label naming the kind of a diff row, or hides itself when the row type has
 * no color. The background drawable is set once in the constructor. setType is what sets the text,
 * the text color and the tint.
 */
package com.telterel.ledene.updates.diff_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.telterel.ledene.R
import com.telterel.ledene.updates.sections.DiffRowType

class DiffBadge : AppCompatTextView {
    /**
     * Only the attribute-set constructor exists, so the view is built by inflating it from layout
     * XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        background = ContextCompat.getDrawable(context, R.drawable.text_view_badge_background)
        // With SRC_ATOP the tint keeps the drawable's shape and colors only its opaque pixels.
        backgroundTintMode = PorterDuff.Mode.SRC_ATOP
    }

    fun setType(type: DiffRowType) {
        // A textColor of -1 marks a type with no color; GONE also removes the badge from the
        // layout.
        if (type.textColor == -1) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val color = ContextCompat.getColor(context, type.textColor)
            setTextColor(color)
            // An alpha of 38 out of 255 is about 15% opacity, so the background is a faint wash of
            // the text color.
            backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 38))
            setText(type.stringRes)
        }
    }
}
