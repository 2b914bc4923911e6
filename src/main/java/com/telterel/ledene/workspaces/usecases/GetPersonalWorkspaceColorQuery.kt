/*
 * Fetches the ws-color-ind setting through the client; singleOrError makes the Single fail if the
 * stream is empty or emits more than one value.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.workspaces.requests.GetPersonalWorkspaceColorRequest

import io.reactivex.Single

class GetPersonalWorkspaceColorQuery(
        private val client: FullContactClient,
) {

    operator fun invoke(): Single<String> =
            client.request(GetPersonalWorkspaceColorRequest()).singleOrError()
}
