/*
 * Builds a keyed map of read-only contact sections covering thirteen ContactItemKey values,
 * constructing every section fresh on each invoke from the injected dependencies plus the caller's
 * action component. The map itself decides nothing about display order: GetOrderedSectionsQuery
 * walks the preference-stored key list and keeps only keys found here. A key left out of this map
 * therefore never appears, even if preferences list it. The dependencies live as long as this
 * object, while the sections are rebuilt per call.
 */
package com.telterel.ledene.common.ui.sections

import android.content.res.Resources

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.read.AccountsSection
import com.telterel.ledene.common.ui.sections.read.AddressesSection
import com.telterel.ledene.common.ui.sections.read.BirthdaySection
import com.telterel.ledene.common.ui.sections.read.DatesSection
import com.telterel.ledene.common.ui.sections.read.EmailsSection
import com.telterel.ledene.common.ui.sections.read.ImSection
import com.telterel.ledene.common.ui.sections.read.JobsSection
import com.telterel.ledene.common.ui.sections.read.NotesSection
import com.telterel.ledene.common.ui.sections.read.PhonesSection
import com.telterel.ledene.common.ui.sections.read.RelatedNamesSection
import com.telterel.ledene.common.ui.sections.read.UrlsSection
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.contact_view.sections.read.CompanySection
import com.telterel.ledene.contact_view.sections.read.TagsSection
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.ui.contact_view.sections.StringProvider

/**
 * This returns a map of all possible read sections.
 * You can use this map with [GetOrderedSectionsQuery] to get an ordered list
 * based on preferences.
 *
 * This class expects you to pass in data dependencies (stringProvider, contactLikeFormatter, etc)
 */
class GetBaseReadSectionsQuery(
    private val stringProvider: StringProvider,
    private val contactLikeFormatter: ContactLikeFormatter,
    private val getFormattedAddressQuery: GetFormattedAddressQuery,
    private val resources: Resources,
    private val getCompanyDomainFromEmail: GetCompanyDomainFromEmailsQuery
) {
    /**
     * The tag provider is handed to TagsSection as a function rather than a list, so tags are read
     * whenever that section calls it, not once here. The empty default still yields a TagsSection.
     * IMs, jobs, notes, related names and tags receive no actionComponent; the other eight
     * sections do.
     */
    operator fun invoke(actionComponent: SectionActionComponent, contactTagsProvider: () -> List<FCTag> = { emptyList() }): Map<ContactItemKey, Section<*>> {
        // Every key is distinct; were one repeated, mapOf would keep the later entry. The entry
        // order here has no effect on the ordered output, which follows preference keys.
        return mapOf(
            ContactItemKey.ADDRESSES to AddressesSection(stringProvider, actionComponent, getFormattedAddressQuery),
            ContactItemKey.BIRTHDAY to BirthdaySection(stringProvider, actionComponent, contactLikeFormatter),
            ContactItemKey.DATES to DatesSection(stringProvider, actionComponent),
            ContactItemKey.EMAIL to EmailsSection(stringProvider, actionComponent),
            ContactItemKey.IMS to ImSection(stringProvider),
            ContactItemKey.JOBS to JobsSection(stringProvider, contactLikeFormatter),
            ContactItemKey.COMPANY to CompanySection(stringProvider, getCompanyDomainFromEmail, actionComponent),
            ContactItemKey.PHONES to PhonesSection(stringProvider, actionComponent),
            ContactItemKey.PROFILES to AccountsSection(stringProvider, resources, actionComponent),
            ContactItemKey.URLS to UrlsSection(stringProvider, actionComponent),
            ContactItemKey.NOTES to NotesSection(stringProvider),
            ContactItemKey.RELATED to RelatedNamesSection(stringProvider),
            ContactItemKey.TAGS to TagsSection(stringProvider = stringProvider, contactTagsProvider = contactTagsProvider)
        )
    }
}
