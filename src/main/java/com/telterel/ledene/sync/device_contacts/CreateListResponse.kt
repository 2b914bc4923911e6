/*
 * Holds the list id that comes back when a contact list is created.
 */
package com.telterel.ledene.sync.device_contacts

data class CreateListResponse(
        val listId: String
)
