/*
 * Row with a fixed country title and a subtitle read from countryProvider on each bind; a click on
 * the row calls onItemClicked.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R

class CountryRow(
    private val countryProvider: () -> String,
    private val onItemClicked: () -> Unit
) : SettingsRow() {
    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(R.string.privacy_settings_country)
        findViewById<TextView>(R.id.settings_row_item_subtitle).setText(countryProvider())

        setOnClickListener { onItemClicked() }
    }
}
