/*
 * Builds the read-only section list for a contact. It collects up to two optional extra sections,
 * a card-in-progress notice and an updates section. These are passed, together with the base
 * sections made from actionComponent and contactTagsProvider, to getOrderedSectionsQuery, whose
 * result is returned unchanged.
 */
package com.telterel.ledene.contact_view.sections.usecases

import com.telterel.ledene.common.ui.sections.GetBaseReadSectionsQuery
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.read.UpdatesSection
import com.telterel.ledene.contact_view.sections.read.CardInProgressSection
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class GetContactReadSectionsQuery(
    private val getOrderedSectionsQuery: GetOrderedSectionsQuery,
    private val stringProvider: StringProvider,
    private val getBaseReadSectionsQuery: GetBaseReadSectionsQuery
) {
    operator fun invoke(cardStatus: FCContact.FCCardStatus?,
                        contactTagsProvider: () -> List<FCTag>,
                        actionComponent: SectionActionComponent,
                        hasUpdates: Boolean,
                        onUpdatesButtonClicked: () -> Unit
    ): List<Section<*>> {
        return getOrderedSectionsQuery(
            listOfNotNull(
                cardStatusSection(cardStatus),
                if (hasUpdates) updatesSection(onUpdatesButtonClicked) else null
            ),
            getBaseReadSectionsQuery(actionComponent, contactTagsProvider)
        )
    }

    private fun cardStatusSection(cardStatus: FCContact.FCCardStatus?): Section<*>? {
        // Only Queued and Processing count as in progress. A null or any other status produces no
        // section.
        val isCardInProgress = cardStatus == FCContact.FCCardStatus.Queued ||
                cardStatus == FCContact.FCCardStatus.Processing
        return if (isCardInProgress) CardInProgressSection(stringProvider) else null
    }

    private fun updatesSection(onUpdatesButtonClicked: () -> Unit): Section<*> {
        return UpdatesSection(stringProvider, onUpdatesButtonClicked)
    }
}
