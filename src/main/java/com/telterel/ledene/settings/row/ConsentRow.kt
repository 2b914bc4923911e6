/*
 * Row showing a named consent with a subtitle that states whether it is given, re-reading the
 * consent callback on every bind and forwarding row clicks to the supplied handler.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R

class ConsentRow(
    private val nameRes: Int,
    private val hasConsent: () -> Boolean,
    private val onClick: () -> Unit
) : SettingsRow() {
    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(nameRes)
        findViewById<TextView>(R.id.settings_row_item_subtitle)
            .setText(if (hasConsent()) R.string.privacy_settings_consented else R.string.privacy_settings_not_consented)

        setOnClickListener { onClick() }
    }
}
