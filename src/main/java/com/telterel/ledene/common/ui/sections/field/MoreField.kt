/*
 * A row standing in for fields that are not shown. It displays how many are hidden and calls the
 * supplied callback when tapped, leaving what happens next to the caller.
 */
package com.telterel.ledene.common.ui.sections.field

import android.view.View
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection

class MoreField<T>(private val hiddenFieldCount: Int,
                   contactSection: ContactFragmentSection<T>,
                   private val onShowMoreClicked: () -> Unit) : AbstractField<T>(null, contactSection) {

    override val viewId: Int
        get() = R.layout.contact_item_show_more

    override fun bindView(view: View, indexPath: IndexPath) {
        // hiddenFieldCount fills the format argument of contact_field_show_more, so a count of 3
        // shows that string with 3 inserted.
        view.findViewById<TextView>(R.id.contact_item_show_more).text = view.resources
                .getString(R.string.contact_field_show_more, hiddenFieldCount)

        view.setOnClickListener { onShowMoreClicked() }
    }

}
