/*
 * Keeps a row of tinted icon buttons in the bar's actions layout, one per Action, tracked in a map
 * so they can be removed or toggled later. Buttons are inflated from a layout resource, get the
 * action's description as tooltip and accessibility text, and call the caller's click lambda.
 * Opening search hides the buttons whose action is not flagged to stay during search, and closing
 * search brings them back.
 */
package com.telterel.ledene.common.view.actionbar.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telterel.ledene.R
import com.telterel.ledene.common.util.setTintedDrawable
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action

/**
 * Layout is a list of action buttons which can be added, removed, and hidden
 * while search is active.
 */
class ActionsComponent(root: SearchActionBar) : ActionBarComponent {
    private val context: Context = root.context
    private val layout: ViewGroup = root.actionsLayout
    /**
     * Keyed by Action equality, so a second add of an equal action replaces the entry and only the
     * newest view stays reachable through removeAction.
     */
    private val actionViews = HashMap<Action, View>()

    @get:ColorInt private val iconTint: Int = root.colorScheme.accentColor

    override var isVisible: Boolean
        get() = layout.isVisible
        set(value) {
            layout.isVisible = value
        }

    /**
     * Only the container's enabled flag changes here; the button views themselves are not touched.
     */
    var buttonsEnabled: Boolean = true
        set(value) {
            field = value
            layout.isEnabled = value
        }

    override fun show() {
        layout.visibility = View.VISIBLE
    }

    override fun hide() {
        layout.visibility = View.GONE
    }

    fun onSearchShown() {
        // Buttons become GONE rather than INVISIBLE, so the remaining search-time actions close up
        // and use the freed space.
        actionViews.filterKeys { !it.showWhenSearchIsActive }.values.forEach {
            it.isGone = true
        }
    }

    fun onSearchHidden() {
        actionViews.filterKeys { !it.showWhenSearchIsActive }.values.forEach {
            it.isVisible = true
        }
    }

    fun addAction(action: Action, onClickListener: (View) -> Unit) {
        val actionButton = createActionButton(action, onClickListener)
        actionViews[action] = actionButton
        layout.addView(actionButton)
    }

    fun addActionAtPosition(action: Action, index: Int, onClickListener: (View) -> Unit) {
        val actionButton = createActionButton(action, onClickListener)
        // Clamping keeps addView in range: with 3 children, index 7 becomes 3 (append) and -2
        // becomes 0.
        val position = index.coerceIn(0..layout.childCount)
        actionViews[action] = actionButton
        layout.addView(actionButton, position)
    }

    fun removeAction(action: Action) {
        // An action that was never added, or was already removed, is ignored.
        actionViews[action]?.let {
            layout.removeView(it)
            actionViews.remove(action)
        }
    }

    fun clear() {
        actionViews.clear()
        layout.removeAllViews()
    }

    private fun createActionButton(action: Action, onClickListener: (View) -> Unit): View {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view, so the caller decides where it goes.
        val item = LayoutInflater.from(context).inflate(R.layout.view_search_action_bar_action,  layout, false)
        // The cast requires the inflated layout's root to be an ImageView.
        return (item as ImageView).apply {
            context.getString(action.contentDescription).let {
                ViewCompat.setTooltipText(item, it)
                contentDescription = it
            }
            setTintedDrawable(action.icon, iconTint)
            setOnClickListener(onClickListener)
        }
    }
}
