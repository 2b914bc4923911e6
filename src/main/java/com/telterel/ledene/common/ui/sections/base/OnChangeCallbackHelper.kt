/*
 * Passed to row-change callbacks so that a section's action can reach the changed row's view
 * holder and show or hide the soft keyboard through the activity.
 */
package com.telterel.ledene.common.ui.sections.base

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.util.UIUtil

class OnChangeCallbackHelper internal constructor(
    private val activity: Activity?,
    val viewHolder: RecyclerView.ViewHolder?) {

    fun hideKeyboard() {
        UIUtil.hideSoftKeyboard(activity)
    }

    fun showKeyboard() {
        UIUtil.showSoftKeyboard(activity)
    }
}
