/*
 * Shows a list in a RecyclerView: each row is inflated from one layout resource, wrapped by the
 * supplied factory, and filled by the holder's bindItem with the item at its position.
 */
package com.telterel.ledene.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewListAdapter<T, H : RecyclerViewListAdapter.ViewHolder<in T>>(
    private val holderResource: Int,
    private val holderFactory: (View) -> H,
    private var items: List<T>
) : RecyclerView.Adapter<H>() {

  fun setItems(items: List<T>) {
    this.items = items
    // Redraws every row, because the new list is not diffed against the old one.
    notifyDataSetChanged()
  }

  fun getItem(idx: Int): T = items.get(idx)

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): H {
    val inflater = LayoutInflater.from(viewGroup.context)
    // Passing false applies the parent's layout params without attaching the view.
    val view = inflater.inflate(holderResource, viewGroup, false)
    return holderFactory(view)
  }

  override fun onBindViewHolder(holder: H, position: Int) {
    holder.bindItem(getItem(position))
  }

  override fun getItemCount(): Int = items.size

  abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindItem(item: T)
  }
}
