/*
 * Requests a map of string keys to counts for a team, optionally filtered by included and excluded
 * flock ids, and returns the response's data.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.teams.requests.GetTeamTagCountsRequest
import io.reactivex.Single

class GetTeamTagCountsQuery(private val client: FullContactClient) {

    /**
     * Both filters default to empty lists, and callers may also pass null.
     */
    operator fun invoke(
        teamId: String,
        includeFlockIds: List<String>? = emptyList(),
        excludeFlockIds: List<String>? = emptyList()
    ): Single<Map<String, Int>> =
        client.request(
            GetTeamTagCountsRequest(
                body = GetTeamTagCountsRequest.Body(teamId, includeFlockIds, excludeFlockIds)
            )
        ).singleOrError().map { it.data }
}
