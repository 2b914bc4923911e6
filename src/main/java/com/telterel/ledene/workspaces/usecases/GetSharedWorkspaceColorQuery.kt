/*
 * Fetches the color setting for the given workspace id; singleOrError makes the Single fail unless
 * exactly one value arrives.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.workspaces.requests.GetSharedWorkspaceColorRequest

import io.reactivex.Single

class GetSharedWorkspaceColorQuery(
        private val client: FullContactClient,
) {

    operator fun invoke(workspaceId: String): Single<String> =
            client.request(GetSharedWorkspaceColorRequest(workspaceId)).singleOrError()
}
