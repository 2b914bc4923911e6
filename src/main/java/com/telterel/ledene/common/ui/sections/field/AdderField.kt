/*
 * A row that offers to add a new entry to a section. It shows the section icon and an "add" title
 * built from the section's hint, and a tap asks the SectionEditor to insert a field with no value.
 * Subclasses may override the title and the click action.
 */
package com.telterel.ledene.common.ui.sections.field

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.SectionEditor

open class AdderField<T>(val sectionEditor: SectionEditor<T>) : AbstractField<T>(null, sectionEditor) {

    override val viewId = R.layout.contact_item_add

    override fun bindView(view: View, indexPath: IndexPath) {
        val imgIcon = view.findViewById<ImageView>(R.id.contact_field_icon)
        bindAsIcon(imgIcon, indexPath)

        val txtField = view.findViewById<TextView>(R.id.contact_field_text)
        txtField.text = getFieldTitle(view.resources)

        with(view) {
            setOnClickListener { onAddFieldClicked(view) }
            // Returning true consumes the long click, so no further long-click handling runs for
            // this row.
            setOnLongClickListener { true }
        }
    }

    open fun getFieldTitle(res: Resources) =
            res.getString(R.string.contact_edit_hint_add, res.getString(section.contactItemKey().hint))

    open fun onAddFieldClicked(view: View) {
        sectionEditor.insertField(null)
    }
}
