/*
 * A vertical, centered LinearLayout that inflates an icon-and-label layout into itself and fills
 * both views once, during construction, from the BottomBarIcon styleable attributes. The drawable
 * and string fields keep those values, but they have no setters, so reassigning them afterwards
 * changes neither view. Disabling the view dims all of it.
 */
package com.telterel.ledene.common.view.bottombar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telterel.ledene.R

class BottomBarIcon @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var drawable: Drawable? = null
    var string: String? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.bottom_bar_icon, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarIcon, defStyleAttr, 0)
        // Indices within R.styleable.BottomBarIcon: 0 = icon drawable, 1 = label text
        drawable = typedArray.getDrawable(0)
        string = typedArray.getString(1)

        val iconImageView = findViewById<ImageView>(R.id.bottom_bar_icon_icon)
        iconImageView.setImageDrawable(drawable)

        val textView = findViewById<TextView>(R.id.bottom_bar_icon_text)
        textView.text = string

        // Recycled only after both values are read and applied, because the TypedArray must not be
        // used once recycled.
        typedArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        // A disabled icon stays visible and laid out but is drawn at 30% opacity; enabling
        // restores full opacity.
        alpha = if (enabled) 1.0f else 0.3f
        super.setEnabled(enabled)
    }
}
