/*
 * For a contact list of type "google", returns the first stored list that is a mail list with the
 * same alias. Any other type, or no match, gives null.
 */
package com.telterel.ledene.signature_extraction.usecases

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

class GetSigexListForContactListQuery (private val listRepo: ListRepo) {

    operator fun invoke (contactList: FCContactList): FCContactList? {
        if (contactList.type == "google") {
            for (list in this.listRepo.getLists()) {
                if (list.isMail && list.alias == contactList.alias) return list
            }
        }
        return null
    }
}
