/*
 * Binds one contact list to a settings row. It hides the alias line when the alias is blank, picks
 * the icon from the list type and fills in a short sync-mode label. Clicks are passed to the
 * controller's callback, but only while the list is not disconnecting. That check runs at click
 * time, so a row bound earlier still stops responding once disconnection starts.
 */
package com.telterel.ledene.settings.ui.syncsources

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.adapter.RecyclerViewListAdapter
import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery
import com.telterel.ledene.model.list.FCContactList

class SyncSourcesListHolder(
        private val root: View,
        private val getIconForListTypeQuery: GetIconForListTypeQuery,
        private val isDisconnecting: (FCContactList) -> Boolean,
        private val onClickCallback: (FCContactList) -> Unit
) : RecyclerViewListAdapter.ViewHolder<FCContactList>(root) {

    private val subtitle: TextView = root.findViewById(R.id.item_sync_source_subtitle)
    private val syncMode: TextView = root.findViewById(R.id.item_sync_source_mode)
    private val icon: ImageView = root.findViewById(R.id.item_sync_source_icon)

    override fun bindItem(list: FCContactList) {
        subtitle.run {
            text = list.alias
            visibility = if (list.alias.isBlank()) View.GONE else View.VISIBLE
        }

        icon.apply {
            setImageResource(getIconForListTypeQuery(list.type))
        }

        itemView.setOnClickListener {
            // A list still in the middle of disconnecting ignores taps, so its settings cannot be
            // opened during that change.
            takeUnless { isDisconnecting(list) }?.let { onClickCallback(list) }
        }

        // The mode text is set for every list, read-only ones too, so a reused row never keeps the
        // previous row's text.
        syncMode.setText(shortSyncDescription(list))
    }

    /**
     * The first matching case wins. A list that is disconnecting and not synced shows the
     * disconnecting text, while a synced, writable list shows the writable import label.
     */
    private fun shortSyncDescription(list: FCContactList): Int = when {
        isDisconnecting(list) -> R.string.address_books_disconnecting
        !list.isSynced -> R.string.address_books_mode_update_short
        list.typeInfo.isWritable -> R.string.address_books_mode_import_writable_short
        else -> R.string.address_books_mode_import_readonly_short
    }
}
