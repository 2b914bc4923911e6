/*
 * Deletes the contact that a FlockRef names from its team, discarding any emitted items and
 * keeping only completion or error.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.teams.requests.DeleteTeamContactRequest
import io.reactivex.Completable

class DeleteTeamContactAction(private val client: FullContactClient) {

    operator fun invoke(ref: FlockRef): Completable = client.request(
        DeleteTeamContactRequest(
            teamId = ref.teamId,
            flockId = ref.flockId
        )
    ).ignoreElements()
}
