/*
 * Value pairing an address book id with a contact id; equality compares both fields.
 */
package com.telterel.ledene.common.model

data class FullContactId(
    val addressBookId: String,
    val contactId: String
)
