/*
 * Loads the unified list's duplicate groups from the client in pages of 50 and drops any group
 * whose clusters do not all exist. Each response becomes an Observables.Page holding the surviving
 * groups and an Observable for the next page, built from the response's nextId. The chain ends
 * when nextId is null.
 */
package com.telterel.ledene.assistant.duplicates.usecases

import com.telterel.ledene.assistant.duplicates.model.DuplicateGroup
import com.telterel.ledene.assistant.duplicates.requests.GetDuplicatesRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.lists.GetUnifiedListIdQuery
import com.telterel.ledene.utils.filterSingle
import com.telterel.util.Observables
import io.reactivex.Observable
import io.reactivex.rxkotlin.toObservable

class GetDuplicatesQuery(
        private val client: FullContactClient,
        private val doAllClustersExistQuery: DoAllClustersExistQuery,
        private val getUnifiedListIdQuery: GetUnifiedListIdQuery
) {

    operator fun invoke(): Observable<Observables.Page<List<DuplicateGroup>>> {
        return paginatedDuplicates(null)
    }

    private fun paginatedDuplicates(fromId: String?): Observable<Observables.Page<List<DuplicateGroup>>> {
        // The list id is looked up again for every page. A null fromId asks for the first page.
        val request = GetDuplicatesRequest(getUnifiedListIdQuery(), fromId, 50)

        return client.request(request)
                .flatMap {
                    // filter out non-existent dupe groups
                    it.duplicateGroups.toObservable().filterSingle { dupeGroup ->
                        doAllClustersExistQuery(dupeGroup.clusterIds)
                    }.toList().flatMapObservable { availableDupeGroups ->
                        // lets grab next page, if it exists
                        val nextPage = if (it.nextId != null) {
                            // A null nextId gives a Page with no next page, which ends the paging.
                            paginatedDuplicates(it.nextId)
                        } else null

                        Observable.just(Observables.Page(availableDupeGroups, nextPage))
                    }
                }
    }
}
