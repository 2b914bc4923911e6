/*
 * Fills a header row with the item's title and subtitle, and a circle-cropped photo loaded through
 * the fetcher with the item's initials set.
 */
package com.telterel.ledene.duplicate.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.util.fetcher

class DuplicateGroupHeaderHolder(
    itemView: View
) : DuplicateGroupViewHolder(itemView) {
    override fun bind(item: DuplicateGroupItemData) = with(itemView) {
        findViewById<TextView>(R.id.duplicate_group_header_title).text = item.title

        findViewById<TextView>(R.id.duplicate_group_header_subtitle).text = item.subtitle

        // Crop and initials are set inside apply, before load is called with the photo.
        findViewById<ImageView>(R.id.duplicate_group_header_image).fetcher().apply {
            cropToCircle = true
            initials = item.initials
        }.load(item.photo)
    }
}
