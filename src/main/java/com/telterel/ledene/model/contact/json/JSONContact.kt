/*
 * Converts contacts between FCContact and a flat JSON form that Jackson can read and write.
 * OutConverter builds a JSONContact from an FCContact, and InConverter builds an FCContact back
 * from one. The two differ in shape: the nickname sits outside the structured name, the birthday
 * is a date string, and the notes are a single string. On the way in, InConverter fills in
 * anything JSON left out, so that every FCContact field gets a value.
 */
package com.telterel.ledene.model.contact.json

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.util.StdConverter
import com.telterel.ledene.model.contact.FCAccount
import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.model.contact.FCPhoto
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * NON_EMPTY leaves nulls, empty strings and empty lists out of the written JSON, so a reader may
 * see these fields missing, not empty.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
class JSONContact(
    var id: String? = null,
    var listId: String? = null,
    var clusterId: String? = null,
    var eTag: String? = null,
    var isDeleted: Boolean = false,
    var published: DateTime? = null,
    var updated: DateTime? = null,
    var name: JSONName? = null,
    var nickname: String? = null,
    var gender: String? = null,
    var birthday: String? = null,
    var tags: List<String>? = null,
    var photos: List<FCPhoto>? = null,
    var organizations: List<FCOrganization>? = null,
    var phoneNumbers: List<FCMultiValue>? = null,
    var emails: List<FCMultiValue>? = null,
    var urls: List<FCMultiValue>? = null,
    var accounts: List<FCAccount>? = null,
    var ims: List<FCMultiValue>? = null,
    var addresses: List<FCAddress>? = null,
    var extendedTypes: List<FCMultiValue>? = null,
    var notes: String? = null
) {

    /**
     * Copies each FCContact field across; the list fields are passed as the same list objects, not
     * copied.
     */
    class OutConverter : StdConverter<FCContact, JSONContact>() {
        override fun convert(contact: FCContact): JSONContact {
            // The nickname is taken out of the FCName into its own top-level field, and
            // JSONName.from carries only the five structured name parts.
            return JSONContact(
                id = contact.id,
                listId = contact.listId,
                clusterId = contact.clusterId,
                eTag = contact.eTag,
                isDeleted = contact.isDeleted,
                published = contact.published,
                updated = contact.updated,
                name = JSONName.from(contact.name),
                nickname = contact.name.nickname,
                gender = contact.gender,
                birthday = contact.birthday?.toString(FCContact.FC_DATE_UPLOAD_FORMAT),
                tags = contact.tags,
                photos = contact.photos,
                organizations = contact.organizations,
                phoneNumbers = contact.phoneNumbers,
                emails = contact.emails,
                urls = contact.urls,
                accounts = contact.accounts,
                ims = contact.ims,
                addresses = contact.addresses,
                extendedTypes = contact.extendedTypes,
                notes = contact.notesAsString
            )
        }
    }

    /**
     * Any field missing or null in the JSON gets a default here: id, clusterId and listId become
     * "", every list becomes an empty list, and notes become "". The lists that are present are
     * copied with toList.
     */
    class InConverter : StdConverter<JSONContact, FCContact>() {
        override fun convert(contact: JSONContact): FCContact {
            return FCContact(
                id = contact.id ?: "",
                clusterId = contact.clusterId ?: "",
                listId = contact.listId ?: "",
                eTag = contact.eTag,
                isDeleted = contact.isDeleted,
                published = contact.published,
                updated = contact.updated,
                name = JSONName.toCombinedName(contact.name, contact.nickname),
                gender = contact.gender,
                birthday = contact.birthday?.let {
                    // LocalDate.parse reads an ISO date such as "1990-05-17" and throws on text it
                    // cannot parse; toDateTimeAtStartOfDay then gives midnight of that day in the
                    // default time zone.
                    LocalDate.parse(it).toDateTimeAtStartOfDay()
                },
                tags = (contact.tags ?: listOf()).toList(),
                photos = (contact.photos ?: listOf()).toList(),
                organizations = (contact.organizations ?: listOf()).toList(),
                phoneNumbers = (contact.phoneNumbers ?: listOf()).toList(),
                emails = (contact.emails ?: listOf()).toList(),
                urls = (contact.urls ?: listOf()).toList(),
                accounts = (contact.accounts ?: listOf()).toList(),
                ims = (contact.ims ?: listOf()).toList(),
                addresses = (contact.addresses ?: listOf()).toList(),
                extendedTypes = (contact.extendedTypes ?: listOf()).toList(),
                notesAsString = contact.notes ?: "",
                0L
            )
        }
    }
}
