/*
 * Section header row that only sets its title from a string resource, using the header layout and
 * setting no click handler.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R

class HeaderRow(private val title: Int) : SettingsRow() {
    override val layoutId = R.layout.settings_row_header

    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(title)
    }
}
