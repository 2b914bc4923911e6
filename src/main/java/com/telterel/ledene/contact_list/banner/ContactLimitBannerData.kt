/*
 * Holds what the contact-limit banner shows, as built by ContactLimitHelper.
 */
package com.telterel.ledene.contact_list.banner

data class ContactLimitBannerData(
    val quota: Int,
    val showUpgradeAction: Boolean,
    val isNewAccount: Boolean,
    val daysLeft: Int?
)
