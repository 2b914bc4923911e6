/*
 * Feeds a list of photo strings into a horizontal RecyclerView. Each row is highlighted when it
 * sits at currentPosition and is marked as main when it is the first item. A tap first calls
 * setCurrent, which rebinds the old and new rows. It then passes the photo string to
 * onPhotoSelected.
 */
package com.telterel.ledene.contact_view.photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R

class PhotoAdapter : RecyclerView.Adapter<PhotoViewHolder>() {

    val items = mutableListOf<String>()

    var currentPosition = 0
        private set

    var onPhotoSelected: ((String) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
        return PhotoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.setIsSelected(position == currentPosition)
        holder.setIsMain(position == 0)
        holder.itemView.setOnClickListener {
            // Position is captured when the row is bound, so the click selects the row index that
            // was current at bind time.
            setCurrent(position)
            onPhotoSelected?.invoke(item)
        }
    }

    /**
     * Both rows are rebound so the old highlight clears; moving from 0 to 2 rebinds rows 0 and 2.
     */
    fun setCurrent(position: Int) {
        val previous = currentPosition
        currentPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    /**
     * The view type doubles as the layout id that onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int) = R.layout.item_photo
}
