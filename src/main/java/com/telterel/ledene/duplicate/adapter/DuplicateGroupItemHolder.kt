/*
 * Fills a contact row in a duplicate group. It shows the title and optional details, hides quick
 * actions and shows the select box. The box's state is read from and written to the shared
 * checkbox component by item id. It then loads the photo and sends row clicks to onItemClick with
 * the id.
 */
package com.telterel.ledene.duplicate.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.util.fetcher
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBox

class DuplicateGroupItemHolder(
        itemView: View,
        private val checkboxes: DuplicateCheckboxComponent,
        private val onItemClick: (id: String) -> Unit
) : DuplicateGroupViewHolder(itemView) {
    override fun bind(item: DuplicateGroupItemData) {
        with(itemView) {
            findViewById<TextView>(R.id.contact_item_title).text = item.title
            findViewById<TextView>(R.id.contact_item_details).setTextOrHide(item.subtitle)
            findViewById<ImageView>(R.id.contact_item_quick_actions).visibility = View.GONE
            findViewById<IndeterminateCheckBox>(R.id.contact_item_select_box).apply {
                visibility = View.VISIBLE
                // Clearing the old listener first stops the isChecked assignment below from
                // calling toggle with a previous item's id on a recycled view.
                setOnCheckedChangeListener(null)
                isChecked = checkboxes.isSelected(item.id)
                setOnCheckedChangeListener { _, isChecked -> checkboxes.toggle(item.id, isChecked) }
            }
            findViewById<ImageView>(R.id.contact_item_photo).fetcher().apply {
                cropToCircle = true
                initials = item.initials
            }.load(item.photo)

            setOnClickListener { onItemClick(item.id) }
        }
    }
}
