/*
 * Binds one RwListRowData into a row's icon, text and sync indicator views. The views and both
 * indicator drawables are looked up once per holder and reused on every bind.
 */
package com.telterel.ledene.multi_rw.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R

class RwListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val icon = view.findViewById<ImageView>(R.id.rw_row_icon)
    private val text = view.findViewById<TextView>(R.id.rw_row_text)
    private val sync = view.findViewById<ImageView>(R.id.rw_row_sync_indicator)

    private val syncIcon: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.ic_sync)
    private val lockIcon: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.ic_sync_disabled)

    fun bind(data: RwListRowData, isPremium: Boolean, isFirst: Boolean) {
        icon.setImageResource(data.icon)
        text.text = data.name
        // Only the first row varies. Without premium it shows the lock drawable. With premium it
        // shows the sync drawable when synced and clears the indicator otherwise. Every other row
        // always shows the sync drawable.
        if (isFirst) {
            if (!isPremium) sync.setImageDrawable(lockIcon)
            else if (data.isSynced) setSuccessSyncIndicator()
            else sync.setImageDrawable(null)
        } else {
            setSuccessSyncIndicator()
        }
    }

    private fun setSuccessSyncIndicator() {
        sync.setImageDrawable(syncIcon)
    }

}
