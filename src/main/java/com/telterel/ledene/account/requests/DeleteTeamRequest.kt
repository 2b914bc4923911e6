/*
 * Describes deleting one team with a DELETE whose path ends in the given team id.
 */
package com.telterel.ledene.account.requests

import com.telterel.ledene.common.client.NoResponseRequest

class DeleteTeamRequest(
    teamId: String
) : NoResponseRequest() {
    /**
     * For example, team id "a1" gives "/v1/teams/a1".
     */
    override val urlString: String = "/v1/teams/$teamId"
    override val method: String = "DELETE"
}
