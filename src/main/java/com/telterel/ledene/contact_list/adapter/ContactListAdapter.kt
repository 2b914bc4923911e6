/*
 * Adapts a list of ContactListItem to a RecyclerView. The layout resource id chosen per item
 * doubles as the view type, so onCreateViewHolder can inflate it directly. onBindViewHolder hands
 * the item, and usually the shared contract, to ContactListItemViewHolder, and onViewRecycled
 * releases it.
 */
package com.telterel.ledene.contact_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R

open class ContactListAdapter(
    private val contactItemContract: ContactItemContract
) : RecyclerView.Adapter<ContactListItemViewHolder>() {

    /**
     * Only assigning a new list triggers the setter; changing the contents of the old list does
     * not refresh the view.
     */
    var data: List<ContactListItem> = listOf()
        set(newData) {
            field = newData
            // Every visible row is rebound with no diffing or item animations.
            notifyDataSetChanged()
        }

    /**
     * Cluster, flock and both bulk-select items share contact_list_row, so their holders can be
     * recycled among one another.
     */
    override fun getItemViewType(position: Int): Int = when (val item = data[position]) {
        is ContactListItem.SectionHeaderItem -> R.layout.contact_list_header
        is ContactListItem.ClusterItem -> R.layout.contact_list_row
        is ContactListItem.BulkSelectItem.Flock -> R.layout.contact_list_row
        is ContactListItem.BulkSelectItem.Cluster -> R.layout.contact_list_row
        is ContactListItem.FlockItem -> R.layout.contact_list_row
        is ContactListItem.InfiniteLoadingIndicator -> R.layout.contact_list_row_loading
        is ContactListItem.Banner -> getBannerLayout(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactListItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ContactListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContactListItemViewHolder, position: Int) {
        // InfiniteLoadingIndicator's row is inflated but never bound.
        when (val item = data[position]) {
            is ContactListItem.SectionHeaderItem -> holder.bind(item)
            is ContactListItem.ClusterItem -> holder.bind(item, contactItemContract)
            is ContactListItem.BulkSelectItem.Cluster -> holder.bind(item, contactItemContract)
            is ContactListItem.BulkSelectItem.Flock -> holder.bind(item, contactItemContract)
            is ContactListItem.FlockItem -> holder.bind(item, contactItemContract)
            is ContactListItem.Banner -> holder.bindBanner(item, contactItemContract)
            is ContactListItem.InfiniteLoadingIndicator -> {}
        }
    }

    override fun onViewRecycled(holder: ContactListItemViewHolder) {
        // Each recycled holder is unbound before it can be bound to another item.
        holder.unbind()
    }

    override fun getItemCount(): Int = data.size

    /**
     * The branch on banner type picks the layout. For example, a Warning banner inflates
     * banner_warning, which becomes its view type.
     */
    private fun getBannerLayout(banner: ContactListItem.Banner): Int = when (banner.type) {
        ContactListItem.BannerType.Info -> R.layout.banner_info
        ContactListItem.BannerType.Warning -> R.layout.banner_warning
        ContactListItem.BannerType.Error -> R.layout.banner_error
    }
}
