/*
 * Edits a contact's name as one editable row. The section reads the contact's single FCName as a
 * one-item list and wraps it in a NameEditField. That field binds six text inputs, and each edit
 * replaces the field's held value. setOnContact later writes back the first value it receives, or
 * a new empty FCName when the list is empty.
 */
package com.telterel.ledene.contact_edit.sections

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class NameEditSection(stringProvider: StringProvider): Section<FCName>(stringProvider) {
    override fun newValue(): FCName? = null
    override fun contactItemKey() = ContactItemKey.NAME
    /**
     * The name is wrapped in a one-element list because the Section base works with lists of
     * values.
     */
    override fun getFromContact(contact: FCContact) = listOf(contact.name)
    override fun setOnContact(contact: FCContact, values: List<FCName>) {
        // Only the first value is kept. An empty list resets the name to a fresh FCName rather
        // than leaving the previous one in place.
        contact.name = values.firstOrNull() ?: FCName()
    }
    override fun getStringValue(value: FCName?) = ""
    /**
     * Every name value gets the same NameEditField, which is built around the section's editor.
     */
    override fun getField(editor: SectionEditor<FCName>, value: FCName): Field = NameEditField(value, editor)

    /**
     * value is a var so the bind actions below can reassign it. Each bound input then reads the
     * latest name through this property.
     */
    private inner class NameEditField(override var value: FCName, editor: SectionEditor<FCName>): EditField<FCName>(value, editor) {
        override val viewId = R.layout.contact_item_edit_name
        override fun bindView(view: View, indexPath: IndexPath) {
            val iconView = view.findViewById<ImageView>(R.id.contact_field_icon)
            bindAsIcon(iconView, indexPath)

            val titleView = view.findViewById<EditText>(R.id.contact_edit_name_title)
            // Each action stores the result of a with… call back into value. The next edit, to any
            // of the six inputs, then starts from the already-updated name.
            bind(titleView, value.honorificPrefix, action = { value = value.withHonorificPrefix(it) })

            val firstNameView = view.findViewById<EditText>(R.id.contact_edit_name_first)
            bind(firstNameView, value.givenName, action = { value = value.withGivenName(it) })

            val middleNameView = view.findViewById<EditText>(R.id.contact_edit_name_middle)
            bind(middleNameView, value.middleName, action = { value = value.withMiddleName(it) })

            val lastNameView = view.findViewById<EditText>(R.id.contact_edit_name_last)
            bind(lastNameView, value.familyName, action = { value = value.withFamilyName(it) })

            val suffixView = view.findViewById<EditText>(R.id.contact_edit_name_suffix)
            bind(suffixView, value.honorificSuffix, action = { value = value.withHonorificSuffix(it) })

            val nicknameView = view.findViewById<EditText>(R.id.contact_edit_name_nickname)
            bind(nicknameView, value.nickname, action = { value = value.withNickname(it) })
        }
    }
}
