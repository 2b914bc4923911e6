/*
 * A compact settings row showing only a title string resource; a tap on the whole row view runs
 * the supplied callback.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView

import com.telterel.ledene.R

class SmallRow(val title: Int,
               private val onItemClicked: () -> Unit) : SettingsRow() {
    override val layoutId: Int = R.layout.settings_row_item_small

    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(title)
        setOnClickListener { onItemClicked() }
    }
}
