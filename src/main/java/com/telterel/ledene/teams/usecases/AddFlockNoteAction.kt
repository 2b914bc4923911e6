package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.flock.FlockNote
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.teams.requests.AddSharedNoteRequest
import io.reactivex.Single

class AddFlockNoteAction(private val client: FullContactClient) {
    /**
     * The flock's id goes in as flockId. The Single carries the list the request returns, and
     * fails unless exactly one item arrives.
     */
    operator fun invoke(flock: Flock, team: Team, note: String): Single<List<FlockNote>> =
        client
            .request(AddSharedNoteRequest(flockId = flock.id, teamId = team.id, note = note))
            .singleOrError()
}
