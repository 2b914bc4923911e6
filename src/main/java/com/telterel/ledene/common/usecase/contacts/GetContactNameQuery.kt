/*
 * Returns the formatted full title of the contact with the given contact and list ids, or null
 * when getContactQuery finds none.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.contact.FCContact

class GetContactNameQuery(
    private val getContactQuery: GetContactQuery,
    private val contactLikeFormatter: ContactLikeFormatter
) {
    operator fun invoke(
        contactId: String,
        listId: String
    ): String? {

        val contact =
            getContactQuery(contactId, listId)
        return contact?.let { contactLikeFormatter.fullTitle(it) }
    }
}
