/*
 * Extension properties build a new ContactRef from a Card's or FCContact's id and list id on every
 * read. Java reaches them through ContactRefKt.
 */
@file:JvmName("ContactRefKt")

package com.telterel.ledene.common.model

import com.telterel.ledene.model.Card
import com.telterel.ledene.model.contact.FCContact

val Card.contactRef: ContactRef
    get() = ContactRef(contactId, listId)

val FCContact.contactRef: ContactRef
    get() = ContactRef(id, listId)
