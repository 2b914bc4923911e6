/*
 * Sends one request that asks to merge the given flocks of a team, with the team id and flock ids
 * in its body, and returns the single flock from the reply.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.teams.requests.MergeTeamContactsRequest

import io.reactivex.Single

class MergeTeamContactsAction(private val client: FullContactClient) {

    operator fun invoke(teamId: String, flockIds: List<String>): Single<Flock> {
        val body = MergeTeamContactsRequest.Body(teamId, flockIds)
        // If the reply emits no item or several items, the Single fails with an error.
        return client.request(MergeTeamContactsRequest(body)).singleOrError()
    }

}
