/*
 * A settings row with only a title string resource, using the privacy row layout, whose tap
 * anywhere on the row runs the given callback.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView

import com.telterel.ledene.R

class PrivacyLinkRow(val nameRes: Int,
                     val onClick: () -> Unit) : SettingsRow() {
    override val layoutId: Int = R.layout.settings_row_item_privacy

    override fun View.bind() {
        findViewById<TextView>(R.id.settings_row_item_title).setText(nameRes)
        setOnClickListener { onClick() }
    }
}
