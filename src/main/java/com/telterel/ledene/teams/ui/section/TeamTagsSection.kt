/*
 * A section that lists the team tags passed at construction, labels each by its name and asks for
 * its fields to be collapsed. The contact is ignored both ways: getFromContact returns the fixed
 * list and setOnContact does nothing.
 */
package com.telterel.ledene.teams.ui.section

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.ui.contact_view.sections.StringProvider

import mu.KLogging

class TeamTagsSection(
    stringProvider: StringProvider,
    private val tagsList: List<TeamTag>
) : Section<TeamTag>(stringProvider) {

    override fun contactItemKey(): ContactItemKey = ContactItemKey.TEAM_TAGS

    override fun shouldCollapseFields(): Boolean = true

    override fun getStringValue(value: TeamTag?): String {
        // A null tag gives an empty label.
        return value?.name ?: ""
    }

    override fun getFromContact(contact: FCContact): List<TeamTag> = tagsList

    override fun newValue(): TeamTag? = null

    override fun setOnContact(contact: FCContact, values: List<TeamTag>) {
        // no-op
    }

    companion object: KLogging()
}
