/*
 * Sends a delete request for the given team's id and returns a Completable that reports only
 * completion or error, discarding any response items.
 */
package com.telterel.ledene.account.usecases

import com.telterel.ledene.account.requests.DeleteTeamRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.team.Team
import io.reactivex.Completable

class DeleteTeamAction(
    private val client: FullContactClient
) {

    operator fun invoke(team: Team): Completable =
        client.request(DeleteTeamRequest(team.id)).ignoreElements() ?: Completable.complete()

}
