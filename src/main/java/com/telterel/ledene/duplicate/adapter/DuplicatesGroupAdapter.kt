/*
 * Shows a flat list of rows for a duplicate group. Each row's layout resource id serves as its
 * view type, so each row is inflated from its own layout and gets the matching holder. All contact
 * holders share one checkbox component and one click callback.
 */
package com.telterel.ledene.duplicate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R

class DuplicatesGroupAdapter(
        private val items: List<DuplicateGroupItemData>,
        private val checkboxComponent: DuplicateCheckboxComponent,
        private val onItemClick: (id: String) -> Unit
) : RecyclerView.Adapter<DuplicateGroupViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Returning the layout id lets onCreateViewHolder inflate viewType directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].header) R.layout.duplicates_group_header
        else R.layout.contact_list_row
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)

        // Any type other than the header layout becomes a contact holder.
        return if (viewType == R.layout.duplicates_group_header) DuplicateGroupHeaderHolder(view)
        else DuplicateGroupItemHolder(view, checkboxComponent, onItemClick)
    }

    override fun onBindViewHolder(holder: DuplicateGroupViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
