/*
 * Syncs contact lists by fetching them, dropping device lists, saving the rest, then deleting
 * stored lists absent from that filtered set.
 */
package com.telterel.ledene.sync.usecases.lists

import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.sync.usecases.GetContactListsQuery
import io.reactivex.Completable

class SyncListsAction(
        private val getContactListsQuery: GetContactListsQuery,
        private val saveListsAction: SaveContactListsAction,
        private val deleteDisconnectedListsAction: DeleteDisconnectedListsAction
) : () -> Completable {
    override operator fun invoke(): Completable =
            getContactListsQuery()
                    .map { filterDeviceLists(it) }
                    .doOnSuccess { saveListsAction(it) }
                    .flatMapCompletable { deleteDisconnectedListsAction(it) }

    private fun filterDeviceLists(lists: List<FCContactList>) : List<FCContactList> {
        return lists.filter {
            !it.isDevice
        }
    }
}
