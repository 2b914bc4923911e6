package com.telterel.ledene.settings.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.settings.row.SettingsRow

import kotlin.properties.Delegates

class SettingsAdapter : RecyclerView.Adapter<SettingsRowHolder>() {

    /**
     * Assigning a new list rebinds every row; there is no per-item diffing.
     */
    var items by Delegates.observable(listOf<SettingsRow>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    // The row's layout resource id doubles as the view type.
    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsRowHolder =
        SettingsRowHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: SettingsRowHolder, position: Int) {
        holder.bind(items[position])
    }
}
