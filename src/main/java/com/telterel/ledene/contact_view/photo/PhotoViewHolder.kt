/*
 * Binds one thumbnail row. It loads the image through fetcher at size 128 without the thumbnail
 * service, and it toggles the selected overlay and the main-photo badge.
 */
package com.telterel.ledene.contact_view.photo

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.common.util.fetcher

class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: String) {
        itemView.findViewById<ImageView>(R.id.item_photo).fetcher().apply {
            useThumbnailService = false
            thumbnailSize = 128
            load(item)
        }
    }

    fun setIsSelected(isCurrent: Boolean) {
        // The foreground overlay is visible only on the row the adapter treats as current.
        itemView.findViewById<View>(R.id.item_photo_current_foreground).isVisible = isCurrent
    }

    fun setIsMain(isMain: Boolean) {
        itemView.findViewById<ImageView>(R.id.item_photo_main).isVisible = isMain
    }
}
