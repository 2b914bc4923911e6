/*
 * Lists every destination a deep link can resolve to. ParseDeepLinkUriQuery produces one of these
 * values, and GetIntentForUriQuery switches over them without an else branch, which the sealed
 * class allows.
 */
package com.telterel.ledene.deeplinks

import com.telterel.ledene.common.model.ContactRef

sealed class DeepLinkActions {
    object OpenContactList : DeepLinkActions()
    data class OpenTag(val tagId: String) : DeepLinkActions()
    data class OpenSearch(val query: String) : DeepLinkActions()
    object AddNewContact : DeepLinkActions()
    data class OpenContact(val listId: String, val contactId: String) : DeepLinkActions() {
        /**
         * ContactRef takes the contact id first and the list id second, the reverse of this
         * class's constructor order.
         */
        val contactRef: ContactRef = ContactRef(contactId, listId)
    }

    data class OpenContactEdit(val listId: String, val contactId: String) : DeepLinkActions() {
        val contactRef: ContactRef = ContactRef(contactId, listId)
    }

    object OpenUpdates : DeepLinkActions()
    object OpenDuplicates : DeepLinkActions()
    object OpenSettings : DeepLinkActions()
    object OpenBusinessCards : DeepLinkActions()
}
