/*
 * Section over contact.addresses. Each address is shown as the text built by
 * GetFormattedAddressQuery and labelled by its type. A click passes that same formatted text to
 * the action component as the location to open, so the displayed and opened strings match.
 */
package com.telterel.ledene.common.ui.sections.read

import android.view.View

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery
import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class AddressesSection(
    stringProvider: StringProvider,
    private val actionComponent: SectionActionComponent,
    private val getFormattedAddressQuery: GetFormattedAddressQuery
) : Section<FCAddress>(stringProvider) {

    override fun contactItemKey() = ContactItemKey.ADDRESSES

    /**
     * New rows start from an empty FCAddress.
     */
    override fun newValue() = FCAddress()

    override fun getFromContact(contact: FCContact): List<FCAddress> {
        return contact.addresses
    }

    override fun setOnContact(contact: FCContact, values: List<FCAddress>) {
        contact.addresses = values
    }

    /**
     * A null value formats to an empty string instead of calling the query.
     */
    override fun getStringValue(value: FCAddress?) = value?.let { getFormattedAddressQuery(it) } ?: ""

    override fun onClick(view: View, value: FCAddress) {
        actionComponent.openLocation(getStringValue(value))
    }

    /**
     * Addresses without a type are labelled "Other".
     */
    override fun getLabel(value: FCAddress): String {
        return value.type ?: "Other"
    }
}
