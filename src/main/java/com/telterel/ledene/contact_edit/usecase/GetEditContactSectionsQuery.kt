/*
 * Builds the full list of editable sections for the contact edit screen. A fixed header of photo
 * then name goes to getOrderedSectionsQuery together with a map of body sections keyed by
 * ContactItemKey, and that query decides the final list. Every call creates new section instances.
 * Each section gets the shared string, formatting, image and action helpers from the constructor
 * and the screen's callbacks from the arguments. Notes and tags can be left out of the body.
 */
package com.telterel.ledene.contact_edit.usecase

import android.content.res.Resources
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.edit.NotesEditSection
import com.telterel.ledene.common.ui.sections.edit.TagsEditSection
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.contact_edit.sections.AccountsEditSection
import com.telterel.ledene.contact_edit.sections.AddressesEditSection
import com.telterel.ledene.contact_edit.sections.BirthdayEditSection
import com.telterel.ledene.contact_edit.sections.DatesEditSection
import com.telterel.ledene.contact_edit.sections.EmailsEditSection
import com.telterel.ledene.contact_edit.sections.ImsEditSection
import com.telterel.ledene.contact_edit.sections.JobsEditSection
import com.telterel.ledene.contact_edit.sections.NameEditSection
import com.telterel.ledene.contact_edit.sections.PhonesEditSection
import com.telterel.ledene.contact_edit.sections.PhotoEditSection
import com.telterel.ledene.contact_edit.sections.RelatedNamesEditSection
import com.telterel.ledene.contact_edit.sections.UrlsEditSection
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import org.joda.time.DateTime

class GetEditContactSectionsQuery(
    private val getOrderedSectionsQuery: GetOrderedSectionsQuery,
    private val stringProvider: StringProvider,
    private val imageFetcher: ImageFetcher,
    private val contactFormatter: ContactLikeFormatter,
    private val addressFormatter: GetFormattedAddressQuery,
    private val resources: Resources,
    private val sectionActionComponent: SectionActionComponent
) {
    /**
     * skipNotesAndTags removes NOTES and TAGS from the body map. onDatePickerClicked receives the
     * current date, possibly null, and a callback that hands back the chosen date. The birthday
     * and dates sections share that one callback. tagsProvider goes to the tags section along with
     * onTagsChangeClick.
     */
    operator fun invoke(
        skipNotesAndTags: Boolean,
        onImagePickerClick: () -> Unit,
        onDatePickerClicked: (DateTime?, (DateTime) -> Unit) -> Unit,
        tagsProvider: () -> List<FCTag>,
        onTagsChangeClick: () -> Unit
    ): List<Section<*>> = getOrderedSectionsQuery(
        sectionHeader(onImagePickerClick),
        sectionBody(skipNotesAndTags, onDatePickerClicked, tagsProvider, onTagsChangeClick)
    )

    /**
     * Header sections are kept apart from the keyed body. The photo section gets the image picker
     * callback and the image fetcher.
     */
    private fun sectionHeader(onImagePickerClick: () -> Unit): List<Section<*>> =
        mutableListOf(
            PhotoEditSection(stringProvider, onImagePickerClick, imageFetcher),
            NameEditSection(stringProvider)
        )

    /**
     * There is one entry per ContactItemKey, so each key maps to exactly one section; putting a
     * key again would replace its section.
     */
    private fun sectionBody(
        skipNotesAndTags: Boolean,
        onDatePickerClicked: (DateTime?, (DateTime) -> Unit) -> Unit,
        tagsProvider: () -> List<FCTag>,
        onTagsChangeClick: () -> Unit
    ): Map<ContactItemKey, Section<*>> =
        mutableMapOf<ContactItemKey, Section<*>>(
            ContactItemKey.ADDRESSES to AddressesEditSection(
                stringProvider,
                sectionActionComponent,
                addressFormatter
            ),
            ContactItemKey.BIRTHDAY to BirthdayEditSection(stringProvider, contactFormatter, sectionActionComponent, onDatePickerClicked),
            ContactItemKey.DATES to DatesEditSection(stringProvider, sectionActionComponent, onDatePickerClicked),
            ContactItemKey.EMAIL to EmailsEditSection(stringProvider, sectionActionComponent),
            ContactItemKey.IMS to ImsEditSection(stringProvider),
            ContactItemKey.JOBS to JobsEditSection(stringProvider, contactFormatter),
            ContactItemKey.PHONES to PhonesEditSection(stringProvider, sectionActionComponent),
            ContactItemKey.PROFILES to AccountsEditSection(stringProvider, resources, sectionActionComponent),
            ContactItemKey.RELATED to RelatedNamesEditSection(stringProvider),
            ContactItemKey.URLS to UrlsEditSection(stringProvider, sectionActionComponent)
        ).apply {
            // When skipNotesAndTags is true the map holds only the ten entries above, so no notes
            // or tags section is built at all.
            if (!skipNotesAndTags) {
                put(ContactItemKey.NOTES, NotesEditSection(stringProvider))
                put(
                    ContactItemKey.TAGS,
                    TagsEditSection(stringProvider, tagsProvider, onTagsChangeClick)
                )
            }
        }
}
