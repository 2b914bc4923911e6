/*
 * A settings row for sync with fixed title and subtitle and a sync icon that spins while syncing;
 * a tap and a long press each run their own callback.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.telterel.ledene.R

class SyncRow(private val isSyncing: () -> Boolean,
              private val onItemClicked: () -> Unit,
              private val onItemLongClicked: () -> Unit) : SettingsRow() {
    override val layoutId: Int = R.layout.settings_row_item_sync

    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(R.string.sync)
        findViewById<TextView>(R.id.settings_row_item_subtitle).setText(R.string.settings_sync_subtitle)

        // The syncing state is read only at bind time, so the row has to be rebound for the spin
        // to start or stop.
        if (isSyncing()) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.indeterminate_rotation)
            findViewById<ImageView>(R.id.settings_row_item_sync).startAnimation(animation)
        } else {
            findViewById<ImageView>(R.id.settings_row_item_sync).clearAnimation()
        }

        setOnClickListener { onItemClicked() }

        setOnLongClickListener {
            onItemLongClicked()
            // Returning true marks the long press as handled, so the tap listener does not also
            // fire for the same press.
            true
        }
    }
}
