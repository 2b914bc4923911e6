/*
 * Starts a bulk add-to-my-contacts job for a team's contacts, chosen by tag ids, search text and a
 * flock selection. It hands the request's result to DoperJobTracker and emits the DoperJob values
 * it returns.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.doper.DoperJob
import com.telterel.ledene.doper.DoperJobTracker
import com.telterel.ledene.teams.requests.BulkAddToMyContactsRequest
import io.reactivex.Observable

class BulkAddToMyContactsAction(
    private val client: FullContactClient,
    private val doperJobTracker: DoperJobTracker
) {

    operator fun invoke(
        teamId: String,
        tagIds: List<String>?,
        search: String?,
        flockIds: List<String>?,
        invertSelection: Boolean?
    ): Observable<DoperJob> {
        // flockIds is sent as the selection; null arguments pass through unchanged.
        val query = BulkAddToMyContactsRequest.Query(
            tagIds = tagIds,
            search = search,
            selection = flockIds,
            invertSelection = invertSelection
        )

        // flatMap passes every item the request emits to trackJob and merges the resulting
        // streams, so several emissions would interleave their job values.
        return client.request(
            BulkAddToMyContactsRequest(body = BulkAddToMyContactsRequest.Body(teamId, query))
        ).flatMap { doperJobTracker.trackJob(it) }
    }
}
