/*
 * Lists a contact's tags, taking its values from contactTagsProvider rather than from the contact
 * passed in. setOnContact writes back only each tag's id.
 */
package com.telterel.ledene.contact_view.sections.read

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class TagsSection(stringProvider: StringProvider,
                  private val contactTagsProvider: () -> List<FCTag>) : Section<FCTag>(stringProvider) {
    override fun contactItemKey(): ContactItemKey {
        return ContactItemKey.TAGS
    }

    override fun getFromContact(contact: FCContact): List<FCTag> {
        return contactTagsProvider()
    }

    override fun setOnContact(contact: FCContact, values: List<FCTag>) {
        // Replaces contact.tags with the ids in the given order, keeping duplicates. An empty list
        // clears all tags.
        contact.tags = values.map { it.id }
    }

    override fun newValue(): FCTag? = null

    override fun getStringValue(value: FCTag?): String {
        return value?.name.orEmpty()
    }
}
