/*
 * Returns the repository's lists that are synced and writable and are neither unified nor mail,
 * leaving out the list whose alias equals the given one.
 */
package com.telterel.ledene.multi_rw.usecases

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

class GetListsForMultiRwScreenQuery(private val listRepo: ListRepo) {

    operator fun invoke(ignoredListAlias: String): List<FCContactList> =
            listRepo.getLists()
                    .filter { with(it) { !isUnified && !isMail && typeInfo.isWritable && isSynced && alias != ignoredListAlias } }

}
