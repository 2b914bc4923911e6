/*
 * Presents a contact's organizations as a section list, reading from and replacing the contact's
 * organizations list. New entries start as an empty FCOrganization. Each entry's display text
 * comes from ContactLikeFormatter, and a null result from the formatter shows as an empty string,
 * so a row never receives null text.
 */
package com.telterel.ledene.common.ui.sections.read

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class JobsSection(stringProvider: StringProvider, private val contactLikeFormatter: ContactLikeFormatter) : Section<FCOrganization>(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.JOBS

    override fun getFromContact(contact: FCContact): List<FCOrganization> = contact.organizations

    override fun newValue(): FCOrganization = FCOrganization()

    override fun setOnContact(contact: FCContact, values: List<FCOrganization>) {
        contact.organizations = values
    }

    override fun getStringValue(value: FCOrganization?): String = contactLikeFormatter.format(value) ?: ""
}
