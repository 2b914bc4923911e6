/*
 * Turns contact table change events into adapter notifications. Deletions and section changes
 * redraw the whole list, and an added row is inserted at its flat position. A changed row
 * refreshes everything from its position to the end of the list. The adapter and recycler view are
 * fetched through the providers on each event rather than held.
 */
package com.telterel.ledene.common.ui.sections.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.common.ui.sections.base.ContactViewAndEditDataSource
import com.telterel.ledene.common.ui.sections.base.OnChangeCallbackHelper

class DefaultContactTableListener(private val activity: Activity?,
                                  private val itemAnimator: ListeningItemAnimator,
                                  private val recyclerViewProvider: () -> RecyclerView?,
                                  private val adapterProvider:() -> RecyclerViewSectionedAdapter<*,*,*,*>): ContactViewAndEditDataSource.ContactTableListener {

    override fun rowDeleted(section: Int, row: Int) {
        adapterProvider().notifyDataSetChanged()
    }

    override fun rowAdded(section: Int, row: Int) {
        val indexPath = IndexPath(section, row)
        val rowPosition = adapterProvider().positionForIndexPath(indexPath)
        adapterProvider().notifyItemInserted(rowPosition)
    }

    override fun rowChanged(section: Int, row: Int, doOnChanged: (OnChangeCallbackHelper) -> Unit) {
        val indexPath = IndexPath(section, row)
        val rowPosition = adapterProvider().positionForIndexPath(indexPath)
        // Registered before notifying, so that once the change animation ends the callback gets
        // whichever view holder is then at that position, which may be null; if no recycler view
        // is available the callback is skipped.
        itemAnimator.setOnChangedAction {
            recyclerViewProvider()?.let { recyclerViewProvider ->
                doOnChanged(OnChangeCallbackHelper(activity, recyclerViewProvider.findViewHolderForAdapterPosition(rowPosition)))
            }
        }
        // The range starts at the changed row and spans itemCount - rowPosition items, e.g.
        // row at 3 of 10 items notifies positions 3 to 9.
        adapterProvider().notifyItemRangeChanged(rowPosition, adapterProvider().itemCount - rowPosition)
    }

    override fun sectionChanged(section: Int) {
        adapterProvider().notifyDataSetChanged()
    }
}
