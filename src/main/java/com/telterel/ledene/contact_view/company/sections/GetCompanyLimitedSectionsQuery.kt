/*
 * Builds the short section list used once a company's limit is reached. It holds a company header
 * followed by the limit-reached notice, and both sections share the same company instance. Unlike
 * the full company query, it has no ordering step and no action component.
 */
package com.telterel.ledene.contact_view.company.sections

import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.FCCompany
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import org.greenrobot.eventbus.EventBus

class GetCompanyLimitedSectionsQuery(
    private val stringProvider: StringProvider,
    private val imageFetcher: ImageFetcher,
    private val eventBus: EventBus
) {
    fun invoke(
        company: FCCompany
    ): List<Section<FCCompany>> =
        listOf(
            CompanyHeaderSection(
                stringProvider = stringProvider,
                company = company,
                imageFetcher = imageFetcher
            ),
            CompanyLimitReachedSection(
                stringProvider = stringProvider,
                company = company,
                eventBus = eventBus
            )
        )
}
