/*
 * Shows the bar's title text, which can be set from a string resource, a plain string or any
 * CharSequence, and toggles its visibility the same way the other bar sections do.
 */
package com.telterel.ledene.common.view.actionbar.components

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.telterel.ledene.common.view.actionbar.SearchActionBar

/**
 * Layout is a basic title.
 */
class TitleComponent(root: SearchActionBar) : ActionBarComponent {
    private val layout: TextView = root.titleLayout

    override var isVisible: Boolean
        get() = layout.isVisible
        set(value) {
            layout.isVisible = value
        }

    override fun show() {
        layout.visibility = View.VISIBLE
    }

    override fun hide() {
        layout.visibility = View.GONE
    }

    /**
     * Unlike the setText overloads, this accepts any CharSequence, including null or styled text.
     */
    var text: CharSequence?
        get() = layout.text
        set(value) {
            layout.text = value
        }

    fun setText(@StringRes textId: Int) {
        // Resolves the resource with the view's own context, then hands the string to the String
        // overload.
        layout.context.getString(textId).let(::setText)
    }

    fun setText(title: String) {
        layout.text = title
    }
}
