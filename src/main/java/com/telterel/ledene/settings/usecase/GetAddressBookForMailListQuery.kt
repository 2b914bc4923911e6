/*
 * Finds the google-type list whose alias equals the mail list's alias, and returns null when no
 * list matches.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

class GetAddressBookForMailListQuery(
    private val listRepo: ListRepo
) {
    operator fun invoke(mailList: FCContactList): FCContactList? {
        val listLocalId = mailList.alias

        // Takes the first match in repo order, so if several lists match, the earliest one wins.
        return listRepo.getLists().asSequence()
            .firstOrNull { "google" == it.type && listLocalId == it.alias }
    }
}
