/*
 * Reads the stored update ids and fetches their updates from the server in pages of 20 ids,
 * without building one large request.
 */
package com.telterel.ledene.assistant.updates.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.database.repo.UpdateRepo
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.updates.requests.UpdatesForClustersRequest
import com.telterel.util.Observables
import io.reactivex.Observable

class GetUpdatesQuery(
    private val client: FullContactClient,
    private val updateRepo: UpdateRepo) {

    /**
     * If the repo yields no ids, the result completes with no page.
     */
    operator fun invoke(): Observable<Observables.Page<List<ContactUpdate>>> = updateRepo.getUpdates()
            .flatMapObservable { ids -> paginatedUpdates(ids, 20) }

    // Each page carries the observable that requests the remaining ids
    private fun paginatedUpdates(ids: List<String>, pageSize: Int): Observable<Observables.Page<List<ContactUpdate>>> {
        // An empty id list ends the recursion. For example, 45 ids give pages of 20, 20 and 5, and
        // the observable carried by the last page is empty.
        return if (ids.isEmpty()) {
            Observable.empty()
        } else {
            // Each page holds the results for the first pageSize ids, and the rest of the ids,
            // after drop, go into the next call.
            client.request(UpdatesForClustersRequest(ids.take(pageSize)))
                    .map { Observables.Page(it, paginatedUpdates(ids.drop(pageSize), pageSize)) }
        }
    }
}
