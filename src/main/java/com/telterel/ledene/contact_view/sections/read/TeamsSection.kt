/*
 * Shows the single team given to the constructor as the section's only value, whatever contact is
 * passed. The team's name is its string form, a tap calls onTeamClick, and setOnContact writes
 * nothing to the contact.
 */
package com.telterel.ledene.contact_view.sections.read

import android.view.View
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class TeamsSection(
        stringProvider: StringProvider,
        private val onTeamClick: () -> Unit,
        private val team: Team
) : Section<Team>(stringProvider) {

    override fun contactItemKey(): ContactItemKey {
        return ContactItemKey.TEAM
    }

    override fun getFromContact(contact: FCContact): List<Team> {
        return listOf(team)
    }

    override fun getStringValue(value: Team?): String {
        return value?.name.orEmpty()
    }

    override fun setOnContact(contact: FCContact, values: List<Team>) {
    }

    /**
     * The tapped value is ignored, so every tap triggers the same callback.
     */
    override fun onClick(view: View, value: Team) {
        onTeamClick()
    }

    override fun newValue(): Team? = null
}
