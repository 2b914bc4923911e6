/*
 * Feeds a RecyclerView with RwListRowData rows and has RwListViewHolder draw each one. Callers
 * push a new list and the premium flag together through updateItems, which redraws every row.
 */
package com.telterel.ledene.multi_rw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R

class RwListAdapter : RecyclerView.Adapter<RwListViewHolder>() {

    private var items: List<RwListRowData> = emptyList()
    private var isPremium: Boolean = false

    private fun setItems(value: List<RwListRowData>) {
        items = value
        notifyDataSetChanged()
    }

    fun updateItems(newItems: List<RwListRowData>, newPremiumStatus: Boolean) {
        // The flag is set before setItems so the redraw binds with the new value.
        isPremium = newPremiumStatus
        setItems(newItems)
    }

    /**
     * Only position 0 is marked as first.
     */
    override fun onBindViewHolder(holder: RwListViewHolder, position: Int) =
        holder.bind(items[position], isPremium, position == 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RwListViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.view_multi_rw_row, parent, false).let(::RwListViewHolder)

    override fun getItemCount(): Int = items.size

}
