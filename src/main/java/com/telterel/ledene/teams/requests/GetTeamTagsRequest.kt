package com.telterel.ledene.teams.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.team.TeamTag

/**
 * A class to get tags for a specified team.
 * @param teamId The Team ID as String
 */
internal class GetTeamTagsRequest(teamId: String) : Request<List<TeamTag>>() {
    override val urlString = "/v1/teams/$teamId/tags"
    /**
     * Unlike the members and teams lists, the tags are taken from the "tags" key, and the
     * TypeReference keeps the element type.
     */
    override val parsingStrategy = ParsingStrategy.from(
        object : TypeReference<List<TeamTag>>() {
        },
        "tags"
    )
}
