/*
 * Exposes the contact field order as a property read from and written to preferences on every
 * access, with no cached copy; reset stores the default order.
 */
package com.telterel.ledene.settings.ui.contactfieldorder

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.preferences.sectionOrder
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.preferences.PreferenceProvider

class ContactFieldViewModel(private val preferences: PreferenceProvider) : BaseViewModel() {

    var contactItems: List<ContactItemKey>
        get() = preferences.sectionOrder
        set(value) {
            preferences.sectionOrder = value
        }

    fun reset() {
        // Goes through the setter, so the default is written to preferences.
        contactItems = ContactItemKey.defaultOrder
    }
}
