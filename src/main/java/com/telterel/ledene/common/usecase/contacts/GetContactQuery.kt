/*
 * Fetches a contact from contactRepo by contact id and list id. The Card and ContactRef overloads
 * forward their contactId and listId to the first overload.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.Card
import com.telterel.ledene.model.contact.FCContact

class GetContactQuery(private val contactRepo: ContactRepo) {
    /**
     * The result is null when the repo has no match. No isDeleted check is made here, unlike the
     * cluster lookups.
     */
    operator fun invoke(
        id: String,
        listId: String
    ): FCContact? {
        return contactRepo.getContact(id, listId)
    }

    operator fun invoke(card: Card): FCContact? {
        return invoke(
            card.contactId,
            card.listId
        )
    }

    operator fun invoke(contactRef: ContactRef): FCContact? {
        return invoke(
            contactRef.contactId,
            contactRef.listId
        )
    }
}
