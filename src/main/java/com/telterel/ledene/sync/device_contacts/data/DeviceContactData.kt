/*
 * Holds one device contact in mutable fields: ids, timestamps, a name and typed lists of details
 * such as phones, emails and addresses. Every field has a default, so an instance can start empty
 * and be filled in step by step, or be seeded from an InitialData through the secondary
 * constructor.
 */
package com.telterel.ledene.sync.device_contacts.data

import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import org.joda.time.DateTime

data class DeviceContactData(
        var localId: String? = null,
        var lastUpdated: DateTime? = null,
        var created: DateTime? = null,

        // FC Model fields
        var name: FCName = FCName(),
        var dates: MutableList<TypeAndValue<String>> = mutableListOf(),
        var birthday: TypeAndValue<String>? = null,
        var isFavorite: Boolean? = null,
        var relationships: MutableList<TypeAndValue<String>> = mutableListOf(),
        var photo: TypeAndValue<String>? = null,
        var organizations: MutableList<FCOrganization> = mutableListOf(),
        var phoneNumbers: MutableList<TypeAndValue<String>> = mutableListOf(),
        var emails: MutableList<TypeAndValue<String>> = mutableListOf(),
        var websites: MutableList<TypeAndValue<String>> = mutableListOf(),
        var accounts: MutableList<TypeAndValue<String>> = mutableListOf(),
        var ims: MutableList<TypeAndValue<String>> = mutableListOf(),
        var addresses: MutableList<FCAddress> = mutableListOf(),
        var notes: MutableList<String> = mutableListOf(),
        var identities: MutableList<TypeAndValue<String>> = mutableListOf(),
        var sources: MutableSet<TypeAndValue<String>> = mutableSetOf()) {

    /**
     * Sets only the id, update time, starred flag and photo, leaving the rest at their defaults.
     * The id is turned into a string, and a non-null photo URI becomes a TypeAndValue tagged
     * TYPE_PHOTO_DEVICE, while a null one leaves photo null.
     */
    constructor(initialData: InitialData): this(
            localId = initialData.contactId.toString(),
            lastUpdated = initialData.lastUpdated,
            isFavorite = initialData.starred,
            photo = initialData.photoUri?.toString()?.let{ TypeAndValue(TYPE_PHOTO_DEVICE, it) }
    )

    companion object {
        // Type tag given to a photo built from the device's photo URI.
        const val TYPE_PHOTO_DEVICE = "device"
    }
}
