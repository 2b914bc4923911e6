/*
 * Shows a section header row by setting its title text from the item.
 */
package com.telterel.ledene.tags_list.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.tags_list.adapter.TagListItem

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: TagListItem.TagSectionHeader) {
        itemView.apply {
            findViewById<TextView>(R.id.tag_section_header_title).text = item.title
        }
    }
}
