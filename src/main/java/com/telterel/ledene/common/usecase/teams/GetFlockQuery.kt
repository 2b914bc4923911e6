/*
 * Fetches one flock through the client by team and flock id, with an overload that takes a
 * FlockRef.
 */
package com.telterel.ledene.common.usecase.teams

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.teams.requests.GetFlockRequest
import io.reactivex.Single

class GetFlockQuery(private val client: FullContactClient) {

    /**
     * The request takes teamId first, the reverse of these parameters. singleOrError fails unless
     * exactly one item arrives.
     */
    operator fun invoke(flockId: String, teamId: String): Single<Flock> = client.request(GetFlockRequest(teamId, flockId))
        .singleOrError()

    operator fun invoke(flockRef: FlockRef): Single<Flock> {
        return invoke(flockRef.flockId, flockRef.teamId)
    }
}
