/*
 * Posts one contact to a team's contacts endpoint, wrapped as a one-element list in
 * TeamContactsEditData to form the request body.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.model.contact.FCContact

internal class SaveTeamContactRequest(teamId: String, contact: FCContact): NoResponseRequest() {

    override val urlString: String = "/v1/teams/$teamId/contacts"

    override val method: String = "POST"

    override val objectForRequestBody: TeamContactsEditData = TeamContactsEditData(listOf(contact))
}
