/*
 * Handles the bar's up button. A click always closes the keyboard first. It then runs the listener
 * passed to show, or, if none is set, turns off search mode on the root bar.
 */
package com.telterel.ledene.common.view.actionbar.components

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.util.UIUtil

/**
 * Layout is the back/up button + optional click handler.
 */
class UpButtonComponent(val root: SearchActionBar) : ActionBarComponent {
    private val layout: View = root.upButtonLayout

    var onClickListener: (() -> Unit)? = null

    /**
     * The stored listener replaces any previous one and stays until overwritten; hide does not
     * clear it.
     */
    fun show(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
        show()
    }

    init {
        root.findViewById<ImageView>(R.id.search_action_bar_up)
                .setOnClickListener {
                    UIUtil.hideSoftKeyboard(it)
                    // invoke returns Unit, which is never null, so the fallback runs only when no
                    // listener is set.
                    onClickListener?.invoke() ?: run {
                        if (root.searchEnabled) {
                            root.searchEnabled = false
                        }
                    }
                }
    }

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
}
