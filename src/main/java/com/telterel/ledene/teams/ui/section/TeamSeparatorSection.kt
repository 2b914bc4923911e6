/*
 * A section that shows the title given at construction as a single header row in the separator
 * layout. getFromContact ignores the contact and returns the title as the only value. The inner
 * SeparatorField writes that value into the row. setOnContact does nothing, so the contact is
 * never changed.
 */
package com.telterel.ledene.teams.ui.section

import android.view.View
import android.widget.TextView

import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class TeamSeparatorSection(
    stringProvider: StringProvider,
    private val title: String
) : Section<String>(stringProvider) {

    override fun contactItemKey(): ContactItemKey = ContactItemKey.TEAM

    override fun getField(editor: SectionEditor<String>, value: String): Field {
        return SeparatorField(value, editor)
    }

    /**
     * A null value is shown as an empty string.
     */
    override fun getStringValue(value: String?): String {
        return value ?: ""
    }

    override fun getFromContact(contact: FCContact): List<String> {
        return listOf(title)
    }

    override fun newValue(): String? = null

    override fun setOnContact(contact: FCContact, values: List<String>) {
        // no-op
    }

    /**
     * Declared inner and private, so only this section creates it, and each instance belongs to
     * one section.
     */
    private inner class SeparatorField constructor(
        value: String,
        contactSection: ContactFragmentSection<String>
    ) : ViewField<String>(value = value, contactSection = contactSection) {

        override val viewId: Int = R.layout.contact_item_team_section_separator

        /**
         * Uses an as? cast, so if the layout's root is not a TextView the title is simply not set
         * and no exception is thrown.
         */
        override fun bindView(view: View, indexPath: IndexPath) {
            (view as? TextView)?.text = value
        }
    }
}
