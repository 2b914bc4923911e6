/*
 * Runs a one-shot action once a change animation finishes for the new view holder. Finishes
 * reported for the old holder are skipped, and setting a new action replaces any pending one.
 */
package com.telterel.ledene.common.ui.sections.adapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ListeningItemAnimator : DefaultItemAnimator() {

    private var onChangedAction: (() -> Unit)? = null

    override fun onChangeFinished(item: RecyclerView.ViewHolder?, oldItem: Boolean) {
        onChangedAction?.let {
            if(oldItem) {
                return
            }
            it()
            onChangedAction = null
        }
    }

    fun setOnChangedAction(onChangedAction: () -> Unit) {
        this.onChangedAction = onChangedAction
    }
}
