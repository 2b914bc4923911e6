package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.team.Team

/**
 * A class to get details for a specified team.
 * @property teamId The Team ID as String
 */
class GetTeamRequest(val teamId: String) : Request<Team>() {
    /**
     * Unlike the other requests, teamId is a public property here, so callers can read it back.
     */
    override val urlString = "/v1/teams/$teamId"
    override val parsingStrategy = ParsingStrategy.from<Team>()
}
