/*
 * Settings row showing the account photo, name and email, reading each through provider lambdas at
 * bind time so the row reflects the values current at each bind. The formatted name drives the
 * layout: with a name, it becomes the title and the email sits in a visible subtitle; without one,
 * the email becomes the title and the subtitle is hidden. A click anywhere on the row calls
 * onItemClicked.
 */
package com.telterel.ledene.settings.row

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.common.util.fetcher
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.util.BezelImageView
import com.telterel.ledene.utils.toInitials

class AccountRow(
    val contactLikeFormatter: ContactLikeFormatter,
    val photoProvider: () -> String?,
    val emailProvider: () -> String?,
    val nameProvider: () -> FCName?,
    val onItemClicked: () -> Unit
) : SettingsRow() {
    override val layoutId = R.layout.settings_row_item_account

    override fun View.bind() {
        // A null result selects the email-only branch below and also leaves the image without
        // initials.
        val name = contactLikeFormatter.format(nameProvider(), true, NameFormat.FirstLast)
        findViewById<BezelImageView>(R.id.settings_row_item_icon).fetcher()
            .apply {
                cropToCircle = true
                initials = name?.toInitials()
            }
            .load(photoProvider.invoke())

        if (name != null) {
            findViewById<TextView>(R.id.settings_row_item_title).text = name
            findViewById<TextView>(R.id.settings_row_item_subtitle).text = emailProvider()
            findViewById<TextView>(R.id.settings_row_item_subtitle).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.settings_row_item_title).text = emailProvider()
            findViewById<TextView>(R.id.settings_row_item_subtitle).visibility = View.GONE
        }

        setOnClickListener { onItemClicked() }
    }
}
