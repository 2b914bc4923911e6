/*
 * Renders one connectible book row. bindItem fills in the title and the type icon, and the Connect
 * control passes the bound DabInfo to the callback the adapter supplies.
 */
package com.telterel.ledene.settings.ui.dabs

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.model.dab.DabInfo

class DabConnectibleViewHolder(
    view: View,
    private val connectListWithType: (DabInfo) -> Unit
) : RecyclerView.ViewHolder(view) {

    fun bindItem(item: DabDisplayInfo.ConnectibleDabInfo) {
        val dabInfo = item.dab

        itemView.findViewById<TextView>(R.id.dab_item_connectible_title).text =
            dabInfo.name

        itemView.findViewById<ImageView>(R.id.dab_item_connectible_icon).setImageResource(
            dabInfo.type.icon
        )

        // The listener is replaced on every bind, so a recycled row connects only the item it
        // currently shows.
        itemView.findViewById<TextView>(R.id.dab_item_connectible_connect).setOnClickListener {
            connectListWithType(dabInfo)
        }
    }
}
