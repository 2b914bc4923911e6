package com.telterel.ledene.common.ui.sections.read

import android.view.View

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.MultiValueSection
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

/**
 * Section backed by contact.urls. A tap hands the stored string to openUrl, and entries with a
 * null value are ignored.
 */
open class UrlsSection(
        stringProvider: StringProvider,
        private val actionComponent: SectionActionComponent
) : MultiValueSection(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.URLS

    override fun getFromContact(contact: FCContact): List<FCMultiValue> = contact.urls

    override fun setOnContact(contact: FCContact, values: List<FCMultiValue>) {
        contact.urls = values
    }

    override fun onClick(view: View, value: FCMultiValue) {
        value.value?.let { actionComponent.openUrl(it) }
    }
}
