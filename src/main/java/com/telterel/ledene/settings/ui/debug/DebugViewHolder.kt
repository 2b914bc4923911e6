package com.telterel.ledene.settings.ui.debug

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.adapter.RecyclerViewListAdapter

class DebugViewHolder(itemView: View) : RecyclerViewListAdapter.ViewHolder<DebugItem>(itemView) {
    var extraView: FrameLayout = itemView.findViewById(R.id.item_debug_extra)

    override fun bindItem(item: DebugItem) {
        itemView.findViewById<TextView>(R.id.item_debug_title).text = item.title
        itemView.findViewById<TextView>(R.id.item_debug_subtitle).text = item.subtitle
        // Null drops the listener left by an earlier item.
        itemView.setOnClickListener(item.onClicked?.let { View.OnClickListener(it) })

        // Holders are reused, so the last item's extra views are cleared and hidden before
        // setupView adds its own.
        with (itemView.findViewById<FrameLayout>(R.id.item_debug_extra)) {
            removeAllViews()
            visibility = View.GONE
        }

        item.setupView?.invoke(this)
    }
}
