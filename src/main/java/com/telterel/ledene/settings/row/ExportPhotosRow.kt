/*
 * Row with a card-export switch whose subtitle and enabled state both follow isCardExportPossible,
 * while the checked state follows isCardExportEnabled. Switch changes are routed through the row's
 * click, so onItemClicked is the single handler for both.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.telterel.ledene.R

class ExportPhotosRow(
    private val isCardExportPossible: () -> Boolean,
    private val isCardExportEnabled: () -> Boolean,
    private val onItemClicked: () -> Unit
) : SettingsRow() {
    override val layoutId = R.layout.settings_row_item_export_photos

    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(R.string.settings_export_cards_title)
        findViewById<TextView>(R.id.settings_row_item_subtitle).setText(
            if (isCardExportPossible()) {
                R.string.settings_export_cards_subtitle
            } else {
                R.string.settings_export_cards_subtitle_error
            }
        )
        findViewById<Switch>(R.id.settings_row_export_photos_switch)
            .apply {
                // Detaching the listener first keeps the isChecked assignment below from firing a
                // row click during bind.
                setOnCheckedChangeListener(null)
                isEnabled = isCardExportPossible()
                isChecked = isCardExportEnabled()
                // Toggling the switch is handled like a click on the whole row
                setOnCheckedChangeListener { _, _ -> this@bind.performClick() }
            }

        setOnClickListener { onItemClicked() }
    }
}
