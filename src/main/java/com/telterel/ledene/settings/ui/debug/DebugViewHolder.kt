/*
 * Binds one DebugItem to a reused row. The key and value become the title and subtitle, onClick
 * becomes the row's click listener, and onCreate may fill the extra FrameLayout after it has been
 * cleared.
 */
package com.telterel.ledene.settings.ui.debug

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.adapter.RecyclerViewListAdapter

class DebugViewHolder(itemView: View) : RecyclerViewListAdapter.ViewHolder<DebugItem>(itemView) {
    /**
     * Looked up once when the holder is built. It is the same view that bindItem clears, so
     * onCreate can add to it.
     */
    var extraView: FrameLayout = itemView.findViewById(R.id.item_debug_extra)

    override fun bindItem(item: DebugItem) {
        itemView.findViewById<TextView>(R.id.item_debug_title).text = item.key
        itemView.findViewById<TextView>(R.id.item_debug_subtitle).text = item.value
        // A null onClick passes null here, which removes any listener left from the previous item.
        itemView.setOnClickListener(item.onClick?.let { View.OnClickListener(it) })

        // Holders are reused, so the last item's extra views are cleared and hidden before
        // onCreate adds its own.
        with (itemView.findViewById<FrameLayout>(R.id.item_debug_extra)) {
            removeAllViews()
            visibility = View.GONE
        }

        // Runs last, so onCreate must make extraView visible itself.
        item.onCreate?.invoke(this)
    }
}
