/*
 * A contact-screen section whose only value is an empty string, shown as an AddToTeamField row. A
 * tap on that row opens the team tag assigner for the flockRef given at construction. Nothing is
 * read from or written back to the contact.
 */
package com.telterel.ledene.teams.ui.section

import android.content.Context
import android.view.View

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class TeamAddTagsSection(
    stringProvider: StringProvider,
    val controllerIntents: ControllerIntents,
    val flockRef: FlockRef
) : Section<String>(stringProvider) {

    override fun contactItemKey(): ContactItemKey = ContactItemKey.TEAM

    override fun getField(editor: SectionEditor<String>, value: String): AddToTeamField {
        return AddToTeamField(section = editor)
    }

    override fun getStringValue(value: String?): String = value ?: ""

    /**
     * One empty entry, whatever the contact holds, is the value that getField turns into the add
     * row.
     */
    override fun getFromContact(contact: FCContact): List<String> = listOf("")

    override fun newValue(): String = ""

    /**
     * The tapped value is ignored; only the view's context is used, and flockRef decides which
     * flock the assigner opens for.
     */
    override fun onClick(view: View, value: String) {
        val context: Context = view.context
        controllerIntents.startTeamTagAssignerIntent(context, flockRef)
    }

    override fun setOnContact(contact: FCContact, values: List<String>) {
        // no-op
    }
}
