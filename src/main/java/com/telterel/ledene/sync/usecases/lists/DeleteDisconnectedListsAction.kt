/*
 * Deletes every locally stored contact list whose id is missing from a given set of lists, running
 * the list-and-contact delete for each such id and merging the results into one Completable.
 */
package com.telterel.ledene.sync.usecases.lists

import com.telterel.ledene.common.usecase.lists.DeleteListAndContactAction
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList
import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable

class DeleteDisconnectedListsAction(
        private val listRepo: ListRepo,
        private val deleteListAndContactAction: DeleteListAndContactAction
) {
    operator fun invoke(newLists: List<FCContactList>): Completable {
        val newIds = newLists.map { it.id }.toSet()
        // Read when invoke is called, not when the Completable is subscribed.
        val oldIds = listRepo.getLists().map { it.id }

        return oldIds
                .filter { newIds.contains(it).not() }
                .toObservable()
                .flatMapCompletable {
                    deleteListAndContactAction.invoke(it)
                }
    }
}
