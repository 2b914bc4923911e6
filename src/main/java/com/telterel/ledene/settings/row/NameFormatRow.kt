/*
 * Row showing the name-format title with a subtitle taken from the current NameFormat's title,
 * fetched on each bind; clicking it calls onItemClicked.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.util.NameFormat

class NameFormatRow(
    private val nameFormatProvider: () -> NameFormat,
    private val onItemClicked: () -> Unit
) : SettingsRow() {
    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(R.string.settings_name_format_title)
        findViewById<TextView>(R.id.settings_row_item_subtitle).setText(nameFormatProvider().title)

        setOnClickListener { onItemClicked() }
    }
}
