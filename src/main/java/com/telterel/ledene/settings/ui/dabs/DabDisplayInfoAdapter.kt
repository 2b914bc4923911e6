/*
 * Shows a mixed list of headers, connectible books and importable books. Each DabDisplayInfo
 * subclass picks a layout id, which also serves as the view type. onCreateViewHolder inflates that
 * layout and wraps it in the matching holder, and onBindViewHolder casts the holder back using the
 * item's class. Each callback goes only to the holder that uses it.
 */
package com.telterel.ledene.settings.ui.dabs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.settings.ui.dabs.DabDisplayInfo.ConnectibleDabInfo
import com.telterel.ledene.settings.ui.dabs.DabDisplayInfo.HeaderDabInfo
import com.telterel.ledene.settings.ui.dabs.DabDisplayInfo.ImportableDabInfo

import kotlin.properties.Delegates

class DabDisplayInfoAdapter(
    private val setDabEnabled: (DabInfo, Boolean) -> Unit,
    private val connectListWithType: (DabInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment redraws all rows, even when the new list equals the old one.
     */
    var items by Delegates.observable(listOf<DabDisplayInfo>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    // The layout resource id doubles as the view type.
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderDabInfo -> R.layout.view_dabs_item_header
            is ConnectibleDabInfo -> R.layout.view_dabs_item_connectible
            is ImportableDabInfo -> R.layout.view_dabs_item_importable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder = inflater.inflate(viewType, parent, false)

        // Any view type other than header or connectible falls through to the importable holder,
        // so a new layout needs its own branch here.
        return when (viewType) {
            R.layout.view_dabs_item_header -> DabHeaderViewHolder(viewHolder)
            R.layout.view_dabs_item_connectible -> DabConnectibleViewHolder(
                viewHolder,
                connectListWithType
            )
            else -> DabImportableViewHolder(viewHolder, setDabEnabled)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because getItemViewType chose the holder from the class of the item at
        // this same position.
        when (val displayItem = items[position]) {
            is HeaderDabInfo -> (holder as DabHeaderViewHolder).bindItem(displayItem)
            is ConnectibleDabInfo -> (holder as DabConnectibleViewHolder).bindItem(displayItem)
            is ImportableDabInfo -> (holder as DabImportableViewHolder).bindItem(displayItem)
        }
    }
}
