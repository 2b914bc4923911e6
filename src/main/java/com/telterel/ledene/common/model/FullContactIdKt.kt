/*
 * Builds a FullContactId from an FCContact, using listId as the address book id.
 */
@file:JvmName("FullContactIdKt")

package com.telterel.ledene.common.model

import com.telterel.ledene.model.contact.FCContact

val FCContact.fullContactId: FullContactId
    get() = FullContactId(listId, id)
