/*
 * Decides whether syncing a list must be refused. Only a list that is not yet synced and is
 * writable can be blocked, and only when the synced read-write books already fill the
 * writable-source limit.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery
import com.telterel.ledene.model.list.FCContactList

class IsSyncBlockedQuery(
    private val getSyncedRwBooksQuery: GetSyncedRwBooksQuery,
    private val getMaxWritableSourceCountQuery: GetMaxWritableSourceCountQuery
) {
    /**
     * The && chain short-circuits, so both queries run only for an unsynced writable list. For
     * example, a limit of 2 with 2 synced books blocks the list, while 1 synced book allows it.
     */
    operator fun invoke(list: FCContactList): Boolean = !list.isSynced &&
        list.typeInfo.isWritable && getSyncedRwBooksQuery().size >= getMaxWritableSourceCountQuery()
}
