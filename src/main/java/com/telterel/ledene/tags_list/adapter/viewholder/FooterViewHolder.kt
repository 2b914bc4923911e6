/*
 * Binds a section footer row in one of three states. When the section can't collapse, the content
 * is hidden and there is no click handler. Otherwise the row shows either an up chevron with "see
 * less" text, or a down chevron with "see more" text holding the extra item count. Both
 * collapsible states pass a tap to the item's onClick. bindAsLast reuses bind and then hides the
 * separator.
 */
package com.telterel.ledene.tags_list.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.tags_list.adapter.TagListItem

class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: TagListItem.TagSectionFooter) {
        itemView.apply {
            findViewById<View>(R.id.tag_list_section_footer_separator).visibility = View.VISIBLE
            if (!item.collapsible) {
                findViewById<LinearLayout>(R.id.tag_list_section_footer_content).visibility = View.GONE
                // The listener must be cleared because holders are recycled; a row that was
                // collapsible before would otherwise keep its old onClick.
                setOnClickListener(null)
            } else {
                findViewById<LinearLayout>(R.id.tag_list_section_footer_content).visibility = View.VISIBLE
                if (item.expanded) {
                    findViewById<ImageView>(R.id.tag_list_section_footer_icon)
                        .setImageResource(R.drawable.ic_chevron_up)
                    findViewById<TextView>(R.id.tag_list_section_footer_title)
                        .text = resources.getString(R.string.tag_list_see_less)
                } else {
                    findViewById<ImageView>(R.id.tag_list_section_footer_icon)
                        .setImageResource(R.drawable.ic_chevron_down)
                    findViewById<TextView>(R.id.tag_list_section_footer_title)
                        .text = resources.getString(R.string.tag_list_see_more, item.extraItems)
                }
                setOnClickListener { item.onClick?.invoke() }
            }
        }
    }

    fun bindAsLast(item: TagListItem.TagSectionFooter) {
        itemView.apply {
            bind(item)
            // This has to run after bind, which always makes the separator visible; in the other
            // order the last footer would still show it.
            findViewById<View>(R.id.tag_list_section_footer_separator).visibility = View.GONE
        }
    }
}
