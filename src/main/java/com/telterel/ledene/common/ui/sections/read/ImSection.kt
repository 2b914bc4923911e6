/*
 * Exposes a contact's instant-messaging entries as a multi-value section under the IMS key. It
 * reads from and writes back to the contact's ims list and adds no click handling of its own.
 */
package com.telterel.ledene.common.ui.sections.read

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.MultiValueSection
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class ImSection(
        stringProvider: StringProvider
) : MultiValueSection(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.IMS

    override fun getFromContact(contact: FCContact): List<FCMultiValue> = contact.ims

    override fun setOnContact(contact: FCContact, ims: List<FCMultiValue>) {
        contact.ims = ims
    }
}
