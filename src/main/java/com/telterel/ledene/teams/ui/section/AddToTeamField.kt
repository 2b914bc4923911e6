/*
 * A row with a fixed empty value that inflates the add-tags layout and passes any tap on it to its
 * section's onClick with an empty string.
 */
package com.telterel.ledene.teams.ui.section

import android.view.View

import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.field.ViewField

class AddToTeamField(section: ContactFragmentSection<String>) : ViewField<String>(value = "", contactSection = section) {

    override val viewId: Int = R.layout.contact_item_team_add_tags

    override fun bindView(view: View, indexPath: IndexPath) {
        view.setOnClickListener { section.onClick(it, "") }
    }
}
