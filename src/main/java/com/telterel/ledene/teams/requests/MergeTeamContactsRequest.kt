/*
 * Posts a Body of teamId and flockIds and parses the reply as a Flock, with "flock" given to the
 * parsing strategy.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.flock.Flock

/**
 * A class to merge team contacts.
 * @property objectForRequestBody information for merging
 */
class MergeTeamContactsRequest(override val objectForRequestBody: Body) : Request<Flock>() {
    override val urlString = "/v1/teams.mergeContacts"
    override val method = "POST"
    override val parsingStrategy = ParsingStrategy.from<Flock>("flock")

    /**
     * Sent as the POST body, where flockIds lists the contacts within teamId to merge.
     */
    data class Body(
        val teamId: String,
        val flockIds: List<String>
    )
}
