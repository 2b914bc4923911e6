/*
 * Finds the stored contact list whose alias equals the inbox's email. It scans every list from
 * ListRepo in order and returns the first match, or null when none matches.
 */
package com.telterel.ledene.signature_extraction.usecases

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.sigex.InboxInfo

class GetContactListForInboxInfoQuery(private val listRepo: ListRepo) {

    operator fun invoke(info: InboxInfo) : FCContactList? {
        for (list in listRepo.getLists()) {
            if (list.alias == info.email) {
                return list
            }
        }
        return null
    }
}
