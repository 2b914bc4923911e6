/*
 * Shows a contact's phone numbers as a multi-value section, reading from and writing back to the
 * contact's phoneNumbers list. A primary click calls the number and a secondary click sends it a
 * message through the action component. Entries whose value is null ignore both clicks.
 */
package com.telterel.ledene.common.ui.sections.read

import android.view.View

import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.MultiValueSection
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class PhonesSection(
        stringProvider: StringProvider,
        private val actionComponent: SectionActionComponent
) : MultiValueSection(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.PHONES

    override fun getFromContact(contact: FCContact): List<FCMultiValue> = contact.phoneNumbers

    override fun setOnContact(contact: FCContact, values: List<FCMultiValue>) {
        contact.phoneNumbers = values
    }

    override fun onClick(view: View, value: FCMultiValue) {
        value.value?.let { actionComponent.callPhone(it) }
    }

    override fun onSecondaryClick(view: View, value: FCMultiValue) {
        value.value?.let { actionComponent.messagePhone(it) }
    }

    /**
     * The message icon is returned for every row, including a null value, so each phone row offers
     * the secondary message action.
     */
    override fun getSecondaryIcon(value: FCMultiValue?): Int = R.drawable.ic_message
}
