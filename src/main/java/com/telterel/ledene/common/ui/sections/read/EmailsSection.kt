/*
 * Lists a contact's email addresses as a multi-value section, reading from and writing back to the
 * contact's emails list. A click sends an email to the address. A long press takes the domain from
 * the address and asks the action component for company information about it. While the request
 * runs, a spinner replaces the field icon, and the callback swaps them back.
 */
package com.telterel.ledene.common.ui.sections.read

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.MultiValueSection
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class EmailsSection(
    stringProvider: StringProvider,
    private val actionComponent: SectionActionComponent
) : MultiValueSection(stringProvider) {

    override fun contactItemKey(): ContactItemKey = ContactItemKey.EMAIL

    override fun getFromContact(contact: FCContact): List<FCMultiValue> = contact.emails

    override fun setOnContact(contact: FCContact, emails: List<FCMultiValue>) {
        contact.emails = emails
    }

    override fun onClick(view: View, value: FCMultiValue) {
        value.value?.let { actionComponent.sendEmail(it) }
    }

    override fun onLongClick(view: View, value: FCMultiValue): Boolean {
        val domain = value.value?.split("@")?.lastOrNull()
        if (domain != null) {
            val progressBar = view.findViewById<ProgressBar>(R.id.contact_field_progress)
            progressBar.visibility = View.VISIBLE
            val contactFieldIcon = view.findViewById<ImageView>(R.id.contact_field_icon)
            contactFieldIcon.visibility = View.GONE
            // The callback looks the views up again in the same row view to restore the icon and
            // hide the spinner. Returning true tells Android that the long press was consumed.
            actionComponent.loadCompanyInfoForDomain(domain) {
                val pb = view.findViewById<ProgressBar>(R.id.contact_field_progress)
                pb.visibility = View.GONE
                val icon = view.findViewById<ImageView>(R.id.contact_field_icon)
                icon.visibility = View.VISIBLE
            }
            return true
        }
        return false
    }
}
