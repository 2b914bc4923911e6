/*
 * Builds the read-only section list for a team view. It adds a KnownBySection when knownBy has
 * members and always adds a TeamsSection for the given team. These extras, together with the base
 * sections, are passed to getOrderedSectionsQuery, whose result is returned unchanged.
 */
package com.telterel.ledene.contact_view.sections.usecases

import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.ui.sections.GetBaseReadSectionsQuery
import com.telterel.ledene.common.ui.sections.GetOrderedSectionsQuery
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.contact_view.sections.read.KnownBySection
import com.telterel.ledene.contact_view.sections.read.TeamsSection
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.team.TeamMember
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class GetFlockReadSectionsQuery(
        private val getOrderedSectionsQuery: GetOrderedSectionsQuery,
        private val stringProvider: StringProvider,
        private val imageFetcher: ImageFetcher,
        private val getBaseReadSectionsQuery: GetBaseReadSectionsQuery
) {
    operator fun invoke(
        team: Team,
        knownBy: List<TeamMember>,
        onKnownByClick: () -> Unit,
        onTeamClick: () -> Unit,
        actionComponent: SectionActionComponent
    ): List<Section<*>> {
        return getOrderedSectionsQuery(
            listOfNotNull(
                getKnownBySection(knownBy, onKnownByClick),
                getTeamSection(team, onTeamClick)
            ),
            getBaseReadSectionsQuery(actionComponent)
        )
    }

    private fun getKnownBySection(knownBy: List<TeamMember>,
                                  onKnownByClick: () -> Unit) : KnownBySection? {
        // An empty knownBy list yields no section, so a KnownByField is never created with zero
        // members.
        return if (knownBy.isEmpty()) null
            else KnownBySection(stringProvider, imageFetcher, onKnownByClick, knownBy)
    }

    private fun getTeamSection(team: Team, onTeamClick: () -> Unit): TeamsSection {
        return TeamsSection(stringProvider, onTeamClick, team)
    }
}
