/*
 * Drives a single button that opens a popup menu. setup inflates a menu resource into a themed
 * PopupMenu anchored to the button and shows the button, clicks on the button show whichever popup
 * is current, and clear drops the popup and hides the button.
 */
package com.telterel.ledene.common.view.actionbar.components

import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar

/**
 * Layout is a single button which anchors a popup menu. It can be shown, hidden,
 * or swapped out with a different popup menu.
 */
class MenuComponent(root: SearchActionBar) : ActionBarComponent {
    private val layout: View = root.menuLayout

    var popup: PopupMenu? = null

    override var isVisible: Boolean
        get() = layout.isVisible
        set(value) {
            layout.isVisible = value
        }

    init {
        // The popup is read at click time, so a menu set by a later setup is used, and after clear
        // a click does nothing.
        layout.setOnClickListener { popup?.show() }
    }

    override fun show() {
        layout.visibility = View.VISIBLE
    }

    override fun hide() {
        layout.visibility = View.GONE
    }

    fun setup(@MenuRes menuId: Int, itemClickListener: (itemId: Int) -> Unit) {
        val context = ContextThemeWrapper(layout.context, R.style.SearchActionBar_PopupMenu)
        popup = PopupMenu(context, layout).apply {
            menuInflater.inflate(menuId, menu)
            setOnMenuItemClickListener {
                itemClickListener.invoke(it.itemId)
                // Returning true marks every item click as handled.
                true
            }
        }
        show()
    }

    fun clear() {
        popup = null
        hide()
    }
}
