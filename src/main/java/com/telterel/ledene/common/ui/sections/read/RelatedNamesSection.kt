/*
 * Exposes a contact's related names as a multi-value section under the RELATED key. It reads them
 * from the contact's relatedNames list and writes edits back to that same list, with no click
 * behaviour beyond the base section.
 */
package com.telterel.ledene.common.ui.sections.read

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.MultiValueSection
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class RelatedNamesSection(
        stringProvider: StringProvider
) : MultiValueSection(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.RELATED

    override fun getFromContact(contact: FCContact): List<FCMultiValue> = contact.relatedNames

    override fun setOnContact(contact: FCContact, relatedNames: List<FCMultiValue>) {
        contact.relatedNames = relatedNames
    }
}
