package com.telterel.ledene.common.storage.notifications

/**
 * Posted when the contacts within a contact list change.
 *
 * @param listId list where contacts have changed, or null if none is given.
 * @param forceRefresh whether a refresh is requested.
 */
data class ContactsInListChangedEvent(val listId: String? = null, val forceRefresh: Boolean = false)
