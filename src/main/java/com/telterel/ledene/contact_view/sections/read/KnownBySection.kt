/*
 * Shows the team members who know a contact as one tappable row. getFromContact wraps the whole
 * member list given to the constructor into a single value and ignores the contact. getField turns
 * that value into a KnownByField. When bound, the field shows one member's name or email and
 * photo, plus a "+N" badge for the rest. setOnContact leaves the contact untouched.
 */
package com.telterel.ledene.contact_view.sections.read

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.team.TeamMember
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.util.BezelImageView
import com.telterel.ledene.utils.emptyToNull

class KnownBySection(
        stringProvider: StringProvider,
        private val imageFetcher: ImageFetcher,
        private val onKnownByClick: () -> Unit,
        private val members: List<TeamMember>
) : Section<List<TeamMember>>(stringProvider) {

    override fun contactItemKey(): ContactItemKey {
        return ContactItemKey.TEAM_KNOWNBY
    }

    override fun getFromContact(contact: FCContact): List<List<TeamMember>> {
        return listOf(members)
    }

    override fun getStringValue(value: List<TeamMember>?): String {
        // Takes the first member even when it has no name, unlike bindView, which prefers a named
        // one. A first member without a name therefore yields an empty string here while the row
        // shows a later named member, and a null or empty list also gives an empty string.
        return value.orEmpty().firstOrNull()?.name.orEmpty()
    }

    override fun newValue(): List<TeamMember> = listOf()

    override fun getField(editor: SectionEditor<List<TeamMember>>,
                          value: List<TeamMember>): Field {
        return KnownByField(value, editor)
    }

    override fun setOnContact(contact: FCContact, values: List<List<TeamMember>>) {
    }

    private fun tryFindFirstNamedMember(list: List<TeamMember>): TeamMember? {
        // Prefers the first member with a non-blank name. If every name is null or blank, it falls
        // back to the first member so the email can still be shown. It returns null only for an
        // empty list.
        return list.firstOrNull { !it.name.isNullOrBlank() } ?: list.firstOrNull()
    }

    inner class KnownByField(
            value: List<TeamMember>,
            contactSection: SectionEditor<List<TeamMember>>
    ): ViewField<List<TeamMember>>(value, contactSection) {

        @SuppressLint("SetTextI18n")
        override fun bindView(view: View, indexPath: IndexPath) {
            val teamMember = tryFindFirstNamedMember(value)
            // With an empty list, the name and photo views are left as they were and only the
            // badge and click listener are set.
            if (teamMember != null) {
                // An empty name becomes null through emptyToNull, so the email is shown instead.
                view.findViewById<TextView>(R.id.known_by_name).text = teamMember.name?.emptyToNull()
                        ?: teamMember.email
                imageFetcher.into(view.findViewById<BezelImageView>(R.id.known_by_photo))
                        .load(teamMember.photo)
            }
            // Count of members beyond the one shown, displayed as "+N"
            (value.size - 1).takeIf { it > 0 }?.let {
                // For three members, value.size - 1 is 2 and the badge reads "+2". For one member
                // the count is 0, takeIf yields null and the run branch hides the badge.
                view.findViewById<TextView>(R.id.known_by_more).text = "+$it"
                view.findViewById<TextView>(R.id.known_by_more).visibility = View.VISIBLE
            } ?: run {
                // The badge is hidden explicitly because otherwise it keeps whatever visibility
                // the layout or an earlier binding gave it.
                view.findViewById<TextView>(R.id.known_by_more).visibility = View.GONE
            }
            view.setOnClickListener { onKnownByClick() }
        }

        override val viewId: Int get() {
            return R.layout.contact_item_known_by
        }
    }
}
