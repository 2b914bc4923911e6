/*
 * Keeps a contact's notes as a section of plain strings, read from and written back to the
 * contact's notes list. Each note displays as itself and a null note displays as empty text. New
 * notes start as an empty string.
 */
package com.telterel.ledene.common.ui.sections.read

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class NotesSection(
    stringProvider: StringProvider
) : Section<String>(stringProvider) {
    override fun getStringValue(value: String?): String = value ?: ""
    override fun newValue() = ""

    override fun contactItemKey(): ContactItemKey = ContactItemKey.NOTES

    override fun getFromContact(contact: FCContact): List<String> = contact.notes

    override fun setOnContact(contact: FCContact, values: List<String>) {
        contact.notes = values
    }
}
