/*
 * Returns the platform's fixed content URI for the device contacts table.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import android.net.Uri
import android.provider.ContactsContract

class ContactsContentUriQuery {
    operator fun invoke(): Uri = ContactsContract.Contacts.CONTENT_URI
}
