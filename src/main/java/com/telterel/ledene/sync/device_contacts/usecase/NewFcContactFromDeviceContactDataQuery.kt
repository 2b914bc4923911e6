/*
 * Builds a new FCContact for a given list from one DeviceContactData. invoke starts from a blank
 * contact holding two fresh random UUIDs and the list id. It then copies the fields across,
 * removing repeated entries from most list fields and mapping typed values to FCMultiValue or
 * FCAccount. Any photo is first saved through SaveDeviceContactPictureAction and then stored as
 * FCPhoto entries labelled with a localized photo type.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import com.telterel.ledene.R
import com.telterel.ledene.common.model.SocialProfileType
import com.telterel.ledene.common.usecase.system.GetRandomUuidQuery
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.model.contact.FCAccount
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.sync.device_contacts.data.DeviceContactData
import com.telterel.ledene.sync.device_contacts.data.TypeAndValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.utils.wrapIntoList
import org.joda.time.DateTime

class NewFcContactFromDeviceContactDataQuery(
    private val getRandomUuidQuery: GetRandomUuidQuery,
    private val saveDeviceContactPictureAction: SaveDeviceContactPictureAction,
    private val stringProvider: StringProvider
) {
    /**
     * Lazy, so the string resource is looked up only on first use and then reused.
     */
    private val photoType by lazy {
        stringProvider.getString(R.string.device_contact_photo_type)
    }

    operator fun invoke(data: DeviceContactData, listId: String, newTags: List<FCTag>): FCContact {
        return newBlankContact(listId).apply {
            // Only the tag ids are kept, collected into a new ArrayList.
            tags = newTags.mapTo(ArrayList(), FCTag::id)
            published = data.created
            updated = data.lastUpdated
            name = data.name
            // DateTime.parse reads ISO format and throws on a string it cannot parse; a missing
            // birthday gives null.
            birthday = data.birthday?.value?.let { DateTime.parse(it) }
            organizations = data.organizations.distinct()
            // distinct drops repeated entries, using the elements' equals, before conversion.
            phoneNumbers = data.phoneNumbers.distinct().map(::asMultiValue)
            emails = data.emails.distinct().map(::asMultiValue)
            ims = data.ims.distinct().map(::asMultiValue)
            urls = data.websites.distinct().map(::asMultiValue)
            // Accounts are not deduplicated, and entries that asFcAccount cannot map are dropped
            // by mapNotNull.
            accounts = data.accounts.mapNotNull(::asFcAccount)
            addresses = data.addresses.distinct()
            notes = data.notes.distinct()
            photos = getFcPhotos(data)
        }
    }

    /**
     * The saved local path, or null when there is no photo, goes through wrapIntoList, and each
     * element becomes an FCPhoto with photoType.
     */
    private fun getFcPhotos(raw: DeviceContactData): List<FCPhoto> {
        return raw.photo?.let {
            saveDeviceContactPictureAction.invoke(it.value)
        }.wrapIntoList().map { FCPhoto(photoType, it) }
    }

    /**
     * Two separate calls, so the two ids are independent random values.
     */
    private fun newBlankContact(listId: String): FCContact {
        return FCContact(
            getRandomUuidQuery.invoke(),
            getRandomUuidQuery.invoke(),
            listId
        )
    }

    private fun asMultiValue(it: TypeAndValue<String>): FCMultiValue {
        return FCMultiValue(it.type, it.value)
    }

    /**
     * Gives null when the type is not a known social profile domain or when accountFromUserInput
     * returns null.
     */
    private fun asFcAccount(it: TypeAndValue<String>): FCAccount? {
        return SocialProfileType
            .getSocialProfileTypeFromDomain(it.type)
            ?.accountFromUserInput(it.value)
    }
}
