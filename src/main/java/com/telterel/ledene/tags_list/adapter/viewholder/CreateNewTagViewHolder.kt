/*
 * Renders a row offering to create a tag named after the item's title, filling its label from a
 * string pattern. On a tap, it passes a new TagItemData that carries only that title to the item's
 * onAdded callback, if one is set.
 */
package com.telterel.ledene.tags_list.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.tags_list.adapter.TagListItem
import com.telterel.ledene.tags_list.data.TagItemData

class CreateNewTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: TagListItem.CreateNewTagInSection) {
        itemView.apply {
            findViewById<TextView>(R.id.tag_list_row_name).text = context.getString(
                R.string.tag_list_create_in_section_pattern,
                item.title
            )
            setOnClickListener {
                item.onAdded?.invoke(TagItemData(name = item.title))
            }
        }
    }
}
