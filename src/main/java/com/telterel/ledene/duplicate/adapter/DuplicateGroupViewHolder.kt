/*
 * Base holder that lets the adapter bind header and contact rows through one bind call.
 */
package com.telterel.ledene.duplicate.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DuplicateGroupViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView){
    abstract fun bind(item: DuplicateGroupItemData)
}
