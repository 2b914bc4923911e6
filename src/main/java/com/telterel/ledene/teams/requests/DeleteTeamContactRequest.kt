/*
 * Describes a DELETE request on the contact path built from teamId and flockId.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.NoResponseRequest

class DeleteTeamContactRequest(teamId: String, flockId: String) : NoResponseRequest() {
    override val urlString = "/v1/teams/$teamId/contacts/$flockId"
    override val method = "DELETE"
}
