/*
 * A RecyclerView adapter over a mutable list of header and field items; the owner edits the list
 * directly and must notify the adapter of changes itself.
 */
package com.telterel.ledene.settings.ui.contactfieldorder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R

class ContactFieldOrderAdapter() : RecyclerView.Adapter<ContactFieldViewHolder>() {
    val items: MutableList<ContactFieldOrderItem> = arrayListOf()

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * straight from viewType.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is ContactFieldOrderItem.Header -> R.layout.item_contact_field_order_header
            is ContactFieldOrderItem.Field -> R.layout.item_contact_field_order
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactFieldViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ContactFieldViewHolder(view)
    }

    /**
     * Both kinds share one holder class; the header has nothing to bind.
     */
    override fun onBindViewHolder(holder: ContactFieldViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is ContactFieldOrderItem.Header -> holder.bindHeader()
            is ContactFieldOrderItem.Field -> holder.bind(item)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
