/*
 * Adds a single button row to the contact view instead of showing contact data. getFromContact
 * always returns one placeholder object, so the section builds exactly one UpdatesField. That
 * field inflates the updates button layout, and a click on it runs the onClicked callback passed
 * to the section. Nothing is ever written back to the contact.
 */
package com.telterel.ledene.common.ui.sections.read

import android.view.View

import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class UpdatesSection(
        stringProvider: StringProvider,
        val onClicked: () -> Unit
) : Section<Any>(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.UPDATES

    override fun getFromContact(contact: FCContact) = listOf(Any())

    override fun newValue(): Any? = Any()

    override fun getField(editor: SectionEditor<Any>, value: Any): Field = UpdatesField(editor, onClicked)

    override fun getStringValue(value: Any?): String = ""

    /**
     * Left empty because the placeholder entries carry no contact data to store.
     */
    override fun setOnContact(contact: FCContact, values: List<Any>) {
    }

    /**
     * The field is built around a fresh placeholder rather than the value passed to getField, and
     * it runs the callback it is given.
     */
    inner class UpdatesField(editor: SectionEditor<Any>, onClicked: () -> Unit) : ViewField<Any>(Any(), editor) {
        override fun bindView(view: View, indexPath: IndexPath) {
            view.setOnClickListener {
                onClicked()
            }
        }

        override val viewId: Int get() = R.layout.contact_item_updates_button
    }
}
