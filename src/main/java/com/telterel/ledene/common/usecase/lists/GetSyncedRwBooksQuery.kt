/*
 * Returns the stored lists that count toward the MRW limit and are either synced or have Import
 * pending in the sync source settings.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode
import com.telterel.ledene.syncmodes.SyncSourcesSettings

class GetSyncedRwBooksQuery(private val listRepo: ListRepo, private val abSettings: SyncSourcesSettings) {

    operator fun invoke(): List<FCContactList> {
        return listRepo.getLists().filter {
            if (it.typeInfo.countsTowardsMRWLimit()) {
                it.isSynced || abSettings.getPending(it) == FCSyncMode.Import
            } else {
                // Lists outside the limit are excluded whatever their sync state.
                false
            }
        }
    }
}
