/*
 * Section for a contact's name, which treats the name as a one-item list and shows it through
 * ContactLikeFormatter.
 */
package com.telterel.ledene.updates.sections

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class NameSection(stringProvider: StringProvider, private val formatter: ContactLikeFormatter) :
    Section<FCName>(stringProvider) {

    override fun contactItemKey() = ContactItemKey.NAME

    override fun getFromContact(contact: FCContact) =
        listOf(contact.name)

    override fun newValue() = FCName()

    /**
     * Only the first value is kept, and an empty list resets the name to a new FCName rather than
     * null.
     */
    override fun setOnContact(contact: FCContact, values: List<FCName>) {
        contact.name = (values.firstOrNull() as FCName?) ?: FCName()
    }

    /**
     * When the formatter returns null for a name, formatter.noName is shown instead.
     */
    override fun getStringValue(name: FCName?) = formatter.format(name) ?: formatter.noName

    override fun getLabel(value: FCName) = stringProvider.getString(contactItemKey().hint)
}
