/*
 * Requests teams at a fixed path and parses the reply as a list of Team, with "data" given to the
 * parsing strategy.
 */
package com.telterel.ledene.teams.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.team.Team

/**
 * A class to get all the current user's teams.
 */
internal class GetTeamsRequest : Request<List<Team>>() {
    override val urlString = "/v1/teams"
    /**
     * TypeReference keeps the generic List<Team> type available to Jackson.
     */
    override val parsingStrategy = ParsingStrategy.from(
        object : TypeReference<List<Team>>() {
        },
        "data"
    )
}
