/*
 * Holds the display values for one contact row; subtitle and photoUrl may be absent.
 */
package com.telterel.ledene.contact_list.adapter

data class ContactListItemData(
        val title: CharSequence,
        val subtitle: CharSequence?,
        val initials: String,
        val photoUrl: String?
)
