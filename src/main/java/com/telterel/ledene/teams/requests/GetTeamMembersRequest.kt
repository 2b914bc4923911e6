/*
 * Requests a team's members and parses the reply as a TeamMember list, with "data" given to the
 * parsing strategy.
 */
package com.telterel.ledene.teams.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.team.TeamMember

internal class GetTeamMembersRequest(teamId: String) : Request<List<TeamMember>>() {
    override val urlString = String.format("/v1/teams/%s/members", teamId)
    /**
     * The anonymous TypeReference subclass keeps the List element type visible to Jackson despite
     * erasure.
     */
    override val parsingStrategy = ParsingStrategy.from(
        object : TypeReference<List<TeamMember>>() {
        },
        "data"
    )
}
