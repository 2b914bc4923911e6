/*
 * A compact settings row that shows a drawable resource as its icon beside a title string
 * resource; tapping anywhere on the row view calls the supplied callback.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telterel.ledene.R

class SmallIconRow(val icon: Int,
                   val title: Int,
                   private val onItemClicked: () -> Unit) : SettingsRow() {
    override val layoutId: Int = R.layout.settings_row_item_small_with_icon

    override fun View.bind() {
        findViewById<ImageView>(R.id.settings_row_item_icon).setImageResource(icon)
        findViewById<TextView>(R.id.settings_row_item_title).setText(title)
        setOnClickListener { onItemClicked() }
    }
}
