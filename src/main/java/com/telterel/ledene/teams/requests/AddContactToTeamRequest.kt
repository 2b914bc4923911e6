/*
 * Builds a POST to /v1/teams.shareContact for the given team and contact, always with share set to
 * true.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.NoResponseRequest

class AddContactToTeamRequest(teamId: String, contactId: String) : NoResponseRequest() {
    override val urlString: String = "/v1/teams.shareContact"

    override val method = "POST"

    override val objectForRequestBody: AddContactToTeamData = AddContactToTeamData(teamId, contactId, true)
}
