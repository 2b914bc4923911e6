/*
 * Builds at most one company entry from the domains of the contact's email addresses, and opens
 * company info when that entry is tapped.
 */
package com.telterel.ledene.contact_view.sections.read

import android.view.View
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.contact_view.usecase.GetCompanyDomainFromEmailsQuery
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class CompanySection(
    stringProvider: StringProvider,
    private val getCompanyDomainFromEmail: GetCompanyDomainFromEmailsQuery,
    private val actionComponent: SectionActionComponent
) : Section<String>(stringProvider) {

    override fun contactItemKey() = ContactItemKey.COMPANY

    override fun getFromContact(contact: FCContact): List<String> {
        // Emails with a null value are skipped before the query runs.
        val emails = contact.emails.mapNotNull { it.value }
        // A null query result gives an empty list; otherwise the domain is wrapped in a one-item
        // list.
        return getCompanyDomainFromEmail(emails)?.let(::listOf) ?: emptyList()
    }

    /**
     * The displayed text is always the COMPANY hint string, whatever the value is.
     */
    override fun getStringValue(value: String?): String {
        return stringProvider.getString(contactItemKey().hint)
    }

    override fun newValue() = ""

    override fun setOnContact(contact: FCContact, values: List<String>) {
    }

    /**
     * The value passed on is the domain produced by getFromContact.
     */
    override fun onClick(view: View, value: String) {
        actionComponent.openCompanyInfo(value)
    }
}
