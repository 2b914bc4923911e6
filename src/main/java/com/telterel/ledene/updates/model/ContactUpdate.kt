/*
 * Holds one proposed change to a contact: its ids and etag, the contact as it is now and as it
 * would become, and the list of differences between the two. Jackson skips unknown JSON fields
 * when reading it.
 */
package com.telterel.ledene.updates.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.telterel.ledene.assistant.model.AssistantItem
import com.telterel.ledene.model.contact.FCContact

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ContactUpdate(
    val contactId: String,
    val addressBookId: String,
    val accountId: String,
    val clusterId: String,
    val etag: String,
    val currentContactData: FCContact,
    val updatedContactData: FCContact,
    val diff: List<DiffElement>
) : Serializable, AssistantItem
