/*
 * Fetches a team's tags by sending one request through the shared client and returning the reply
 * as a single list.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.teams.requests.GetTeamTagsRequest

import io.reactivex.Single

class GetTeamTagsQuery(private val client: FullContactClient) {

    operator fun invoke(teamId: String): Single<List<TeamTag>> {
        // singleOrError turns an empty reply, or one with more than one item, into an error.
        return client.request(GetTeamTagsRequest(teamId)).singleOrError()
    }

}
