/*
 * Builds the list of sections used when showing contact updates. It hands GetOrderedSectionsQuery
 * two sections, for the name and the nickname, plus a map from each remaining ContactItemKey to
 * its section. It then returns whatever that query orders. All sections share the same
 * StringProvider, and several share the one SectionActionComponent and ContactLikeFormatter given
 * at construction.
 */
package com.telterel.ledene.updates.sections

import android.content.res.Resources
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery
import com.telterel.ledene.common.ui.sections.SectionActionComponent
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
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class GetUpdatesSectionsQuery(
    private val stringProvider: StringProvider,
    private val getOrderedSectionsQuery: GetOrderedSectionsQuery,
    private val contactLikeFormatter: ContactLikeFormatter,
    private val getFormattedAddressQuery: GetFormattedAddressQuery,
    private val resources: Resources,
    private val sectionActionComponent: SectionActionComponent
) {
    /**
     * Each call constructs new section objects before passing them on.
     */
    operator fun invoke(): List<Section<*>> = getOrderedSectionsQuery(
        listOf(
            NameSection(stringProvider, contactLikeFormatter),
            NicknameSection(stringProvider)
        ),
        mapOf(
            ContactItemKey.ADDRESSES to AddressesSection(
                stringProvider,
                sectionActionComponent,
                getFormattedAddressQuery
            ),
            ContactItemKey.BIRTHDAY to BirthdaySection(stringProvider, sectionActionComponent, contactLikeFormatter),
            ContactItemKey.DATES to DatesSection(stringProvider, sectionActionComponent),
            ContactItemKey.EMAIL to EmailsSection(stringProvider, sectionActionComponent),
            ContactItemKey.IMS to ImSection(stringProvider),
            ContactItemKey.JOBS to JobsSection(stringProvider, contactLikeFormatter),
            ContactItemKey.NOTES to NotesSection(stringProvider),
            ContactItemKey.PHONES to PhonesSection(stringProvider, sectionActionComponent),
            ContactItemKey.PROFILES to AccountsSection(stringProvider, resources, sectionActionComponent),
            ContactItemKey.RELATED to RelatedNamesSection(stringProvider),
            ContactItemKey.URLS to UrlsSection(stringProvider, sectionActionComponent)
        )
    )
}
