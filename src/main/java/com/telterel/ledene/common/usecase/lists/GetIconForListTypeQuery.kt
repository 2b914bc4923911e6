/*
 * Picks the drawable resource shown for a list type string. Several types share one icon, and any
 * unknown type falls back to the device contacts icon, so a resource is always returned.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.R

class GetIconForListTypeQuery {
    operator fun invoke(type: String): Int {
        return when (type) {
            "BusinessCard" -> R.drawable.ic_business_cards
            "google" -> R.drawable.ic_google
            "device", "dialer", "all", "uab" ->
                R.drawable.ic_device_contacts
            "linkedin" -> R.drawable.ic_linkedin
            "linkedincompany" -> R.drawable.ic_linkedin
            "angellist" -> R.drawable.profile_angellist
            "icloud" -> R.drawable.ic_24_icloud
            "xing" -> R.drawable.profile_xing
            "mail" -> R.drawable.ic_email
            "twitter" -> R.drawable.profile_twitter
            "outlook", "hotmail" -> R.drawable.ic_outlook
            "instagram" -> R.drawable.profile_instagram
            "facebook" -> R.drawable.profile_facebook
            "foursquare" -> R.drawable.profile_foursquare
            "Address Book" -> R.drawable.ic_24_csv
            "exchange", "exchange-os" -> R.drawable.ic_24_exchange
            "sigex" -> R.drawable.ic_sigex
            else -> R.drawable.ic_device_contacts
        }
    }
}
