/*
 * Recycler view holder that lets each settings row draw itself by running the row's View extension
 * bind on itemView.
 */
package com.telterel.ledene.settings.ui.settings

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.settings.row.SettingsRow

class SettingsRowHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(row: SettingsRow) {
        with(row) { itemView.bind() }
    }

}
