/*
 * Pairs a contact id and optional name with a birthday string.
 */
package com.telterel.ledene.push.data

import com.telterel.ledene.model.contact.FCName

internal data class BirthdayContact(
    val contactId: String,
    val name: FCName? = null,
    val birthday: String
)
