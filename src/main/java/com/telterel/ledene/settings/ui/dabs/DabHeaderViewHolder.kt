/*
 * Binds a section header row by setting its title from the string resource carried in
 * HeaderDabInfo.
 */
package com.telterel.ledene.settings.ui.dabs

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R

class DabHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindItem(item: DabDisplayInfo.HeaderDabInfo) {
        itemView.findViewById<TextView>(R.id.dab_item_header_title).setText(item.headerRes)
    }
}
