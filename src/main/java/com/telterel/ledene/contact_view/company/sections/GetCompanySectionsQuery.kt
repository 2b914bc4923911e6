/*
 * Builds the full section list for a company view. A company header is passed as the prepended
 * section, and seven read-only detail sections are offered keyed by ContactItemKey. Selecting and
 * arranging these is left to GetOrderedSectionsQuery, so this class only decides which Section
 * class serves each key. Every call creates fresh section instances bound to the given
 * actionComponent.
 */
package com.telterel.ledene.contact_view.company.sections

import android.content.res.Resources
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.read.AccountsSection
import com.telterel.ledene.common.ui.sections.read.AddressesSection
import com.telterel.ledene.common.ui.sections.read.EmailsSection
import com.telterel.ledene.common.ui.sections.read.ImSection
import com.telterel.ledene.common.ui.sections.read.JobsSection
import com.telterel.ledene.common.ui.sections.read.PhonesSection
import com.telterel.ledene.common.ui.sections.read.UrlsSection
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.FCCompany
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class GetCompanySectionsQuery(
    private val getOrderedSectionsQuery: GetOrderedSectionsQuery,
    private val stringProvider: StringProvider,
    private var imageFetcher: ImageFetcher,
    private val contactLikeFormatter: ContactLikeFormatter,
    private val getFormattedAddressQuery: GetFormattedAddressQuery,
    private val resources: Resources
) {
    /**
     * The returned list is typed Section<*> because the header and the keyed sections have
     * different value types.
     */
    fun invoke(
        company: FCCompany,
        actionComponent: SectionActionComponent
    ): List<Section<*>> =
        getOrderedSectionsQuery
            .invoke(
                prepend = listOf(
                    CompanyHeaderSection(stringProvider, company, imageFetcher)
                ),
                sectionMap = mapOf(
                    ContactItemKey.ADDRESSES to AddressesSection(
                        stringProvider = stringProvider,
                        actionComponent = actionComponent,
                        getFormattedAddressQuery = getFormattedAddressQuery
                    ),
                    ContactItemKey.EMAIL to EmailsSection(
                        stringProvider = stringProvider,
                        actionComponent = actionComponent
                    ),
                    ContactItemKey.IMS to ImSection(
                        stringProvider = stringProvider
                    ),
                    ContactItemKey.JOBS to JobsSection(
                        stringProvider = stringProvider,
                        contactLikeFormatter = contactLikeFormatter
                    ),
                    ContactItemKey.PHONES to PhonesSection(
                        stringProvider = stringProvider,
                        actionComponent = actionComponent
                    ),
                    ContactItemKey.PROFILES to AccountsSection(
                        stringProvider = stringProvider,
                        resources = resources,
                        actionComponent = actionComponent
                    ),
                    ContactItemKey.URLS to UrlsSection(
                        stringProvider = stringProvider,
                        actionComponent = actionComponent
                    )
                )
            )
}
