/*
 * Maps a DabType to the icon drawable shown in the connectible and importable rows.
 */
package com.telterel.ledene.settings.ui.dabs

import com.telterel.ledene.R
import com.telterel.ledene.model.dab.DabType

val DabType.icon: Int
    get() {
        // Matching uses exact string equality, so any unlisted or differently cased value gets the
        // device-contacts icon.
        return when (dirty) {
            "com.linkedin.android" -> R.drawable.ic_linkedin
            "com.google" -> R.drawable.ic_google
            "com.microsoft.office.outlook.USER_ACCOUNT" -> R.drawable.ic_outlook
            "com.yahoo.mobile.client.share.account" -> R.drawable.ic_yahoo
            "com.whatsapp" -> R.drawable.ic_whatsapp
            "com.viber.voip" -> R.drawable.ic_viber
            "org.telegram.messenger" -> R.drawable.ic_telegram
            else -> R.drawable.ic_device_contacts
        }
    }
