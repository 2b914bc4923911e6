/*
 * Holds one contact's id, lookup key, update time, starred and deleted flags and photo URI, each
 * with a default.
 */
package com.telterel.ledene.sync.device_contacts.data

import android.net.Uri
import org.joda.time.DateTime

data class InitialData(
    var contactId: Long = 0,
    var lookupKey: String? = null,
    var lastUpdated: DateTime? = null,
    var starred: Boolean = false,
    var photoUri: Uri? = null,
    var deleted: Boolean = false
)
