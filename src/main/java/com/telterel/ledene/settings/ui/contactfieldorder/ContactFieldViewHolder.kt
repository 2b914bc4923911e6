/*
 * Holds one row of the field order list; field rows show the key's title and icon, while header
 * rows have nothing to bind.
 */
package com.telterel.ledene.settings.ui.contactfieldorder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R

class ContactFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: ContactFieldOrderItem.Field) {
        itemView.findViewById<TextView>(R.id.contact_item_order_title).setText(item.field.title)
        itemView.findViewById<ImageView>(R.id.contact_item_order_icon).setImageResource(item.field.icon)
    }

    fun bindHeader() {

    }

}
