/*
 * Ties a contact's nickname into the generic Section flow as a single String value, read from
 * contact.nickname and written back through the contact's name object.
 */
package com.telterel.ledene.updates.sections

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class NicknameSection(stringProvider: StringProvider) : Section<String>(stringProvider) {

    override fun getLabel(value: String) = stringProvider.getString(contactItemKey().hint)

    override fun getStringValue(value: String?): String = value ?: ""

    override fun contactItemKey(): ContactItemKey = ContactItemKey.NICKNAME

    /**
     * Always yields exactly one entry, so a missing nickname shows as one empty value, not none.
     */
    override fun getFromContact(contact: FCContact): List<String> = listOf(contact.nickname ?: "")

    override fun setOnContact(contact: FCContact, values: List<String>) {
        // Only the first value counts; an empty list passes null to withNickname.
        contact.name = contact.name.withNickname(values.firstOrNull())
    }

    override fun newValue(): String {
        return ""
    }
}
