/*
 * The two row kinds in the field order list: a header and a contact field.
 */
package com.telterel.ledene.settings.ui.contactfieldorder

import com.telterel.ledene.common.model.ContactItemKey

sealed class ContactFieldOrderItem {
    class Header : ContactFieldOrderItem()
    class Field(val field: ContactItemKey) : ContactFieldOrderItem()
}
