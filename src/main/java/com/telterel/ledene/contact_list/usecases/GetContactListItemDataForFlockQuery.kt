/*
 * Builds contact-list row data for a flock from its remote contact data. It returns null when the
 * flock has no remoteData, so callers have to skip or handle such rows.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.common.util.underlined
import com.telterel.ledene.contact_list.adapter.ContactListItemData
import com.telterel.ledene.model.flock.Flock

class GetContactListItemDataForFlockQuery(
        private val initialsExtractor: InitialsExtractor,
        private val formatter: ContactLikeFormatter
) {
    operator fun invoke(flock: Flock, query: String = ""): ContactListItemData? =
            flock.remoteData?.let { remoteData ->
                val nameFormatData = ContactLikeFormatter.NameFormatData(contact = remoteData)
                // The noName fallback is applied after underlining, so it is never underlined and
                // only appears when fullTitle is null. The photo is the value of the first entry
                // in remoteData.photos, or null when that list is empty.
                ContactListItemData(
                        title = (formatter.fullTitle(nameFormatData)?.underlined(query))
                                ?: formatter.noName,
                        subtitle = formatter.fullSubtitle(nameFormatData)?.underlined(query),
                        initials = initialsExtractor.initials(remoteData),
                        photoUrl = remoteData.photos.firstOrNull()?.value
                )
            }

}
