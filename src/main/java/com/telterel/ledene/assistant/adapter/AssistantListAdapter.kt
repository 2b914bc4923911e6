package com.telterel.ledene.assistant.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.assistant.model.AssistantItem
import com.telterel.ledene.contact_list.adapter.ContactListItemViewHolder

/**
 * Adapter to display assistant items in a [RecyclerView].
 */
class AssistantListAdapter<T : AssistantItem>(
    private val assistantListItemContract: AssistantListItemContract<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loadingFooterVisible = false

    var items = listOf<T>()
        private set

    fun clear() {
        items = listOf()
        loadingFooterVisible = items.isNotEmpty()
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<T>) {
        val prevSize = itemCount
        items = (items + newItems)
        val itemCountDiff = itemCount - prevSize
        // If the list was previously empty, the loading footer is added along with the items.
        val numInserted = if (prevSize == 0 && items.isNotEmpty()) {
            loadingFooterVisible = true
            // Example: empty list plus 3 new items gives 4 insertions, 3 rows and the footer.
            1 + itemCountDiff
        } else {
            itemCountDiff
        }
        notifyItemRangeInserted(prevSize, numInserted)
    }

    /**
     * Removes the item at [idx] from the adapter's data set. If [idx] is
     * [RecyclerView.NO_POSITION], returns false. On success, return true.
     */
    fun removeItem(idx: Int): Boolean {
        if (idx == RecyclerView.NO_POSITION) return false

        // Builds a new list without the element at idx; removing the last keeps the prefix.
        items = if (idx == items.lastIndex) {
            items.subList(0, idx)
        } else {
            items.subList(0, idx) + items.subList(idx + 1, items.size)
        }
        notifyItemRemoved(positionForItemIndex(idx))

        // If the items list is now empty, remove the loading footer view from the UI too
        if (items.isEmpty()) setLoadingFooterVisible(false)
        return true
    }

    override fun getItemViewType(position: Int) = when (position) {
        // Position items.size is the footer slot.
        items.size -> ROW_TYPE_LOADING
        else -> ROW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types are layout resource IDs, so viewType is inflated directly.
        val inflatedView = layoutInflater.inflate(viewType, parent, false)
        return ContactListItemViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading footer row has nothing to bind.
        if (getItemViewType(position) == ROW_TYPE_ITEM) {
            (holder as ContactListItemViewHolder)
                .bindAssistantItem(items[itemIndexForPosition(position)], assistantListItemContract)
        }
    }

    /**
     * Items fill positions 0 until items.size; a visible footer takes position items.size.
     */
    override fun getItemCount() = items.size + if (loadingFooterVisible) 1 else 0

    fun setLoadingFooterVisible(visible: Boolean) {
        // Returns early so an unchanged visibility sends no insert or remove notification.
        if (loadingFooterVisible == visible) return
        loadingFooterVisible = visible
        // The footer always sits right after the last item.
        val footerIdx = items.size
        if (visible) {
            notifyItemInserted(footerIdx)
        } else {
            notifyItemRemoved(footerIdx)
        }
    }

    /**
     * The item index corresponds to the index within [items].
     */
    private fun itemIndexForPosition(position: Int) =
        when (getItemViewType(position)) {
            ROW_TYPE_ITEM -> position
            else -> RecyclerView.NO_POSITION
        }

    /**
     * The position number is the index within the whole RecyclerView adapter (which includes
     * the loading footer).
     */
    private fun positionForItemIndex(idx: Int) =
        if (idx < 0) RecyclerView.NO_POSITION
        else idx

    companion object {
        /**
         * These layout IDs double as view types, so they must stay distinct.
         */
        private val ROW_TYPE_ITEM = R.layout.contact_list_row
        private val ROW_TYPE_LOADING = R.layout.contact_list_row_loading
    }
}
