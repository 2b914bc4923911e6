/*
 * A settings row that fills a title and a subtitle from string resources and runs the supplied
 * callback when the whole row view is tapped.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView

import com.telterel.ledene.R

class NormalRow(val title: Int,
                val subtitle: Int,
                private val onItemClicked: () -> Unit) : SettingsRow() {
    override val layoutId: Int = R.layout.settings_row_item

    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(title)
        findViewById<TextView>(R.id.settings_row_item_subtitle).setText(subtitle)

        setOnClickListener { onItemClicked() }
    }
}
