/*
 * Starts a bulk delete of a team's contacts, chosen by tag ids, search text and a flock selection.
 * It emits the DoperJob values that DoperJobTracker gives for the request's result.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.doper.DoperJob
import com.telterel.ledene.doper.DoperJobTracker
import com.telterel.ledene.teams.requests.BulkDeleteTeamContactsRequest
import io.reactivex.Observable

class BulkDeleteTeamContactsAction(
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
        // flockIds goes in as the selection, and null filters are passed on unchanged, the same as
        // for the bulk add.
        val query = BulkDeleteTeamContactsRequest.Query(
            tagIds = tagIds,
            search = search,
            selection = flockIds,
            invertSelection = invertSelection
        )

        return client.request(
            BulkDeleteTeamContactsRequest(
                body = BulkDeleteTeamContactsRequest.Body(teamId, query)
            )
        ).flatMap { doperJobTracker.trackJob(it) }
    }
}
