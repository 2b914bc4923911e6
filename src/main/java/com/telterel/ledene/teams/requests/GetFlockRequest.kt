/*
 * Fetches one contact at the teamId/flockId path, using the base Request's default method, and
 * parses the reply as a Flock.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.flock.Flock

class GetFlockRequest(teamId: String, flockId: String) : Request<Flock>() {
    override val urlString = "/v1/teams/$teamId/contacts/$flockId"
    override val parsingStrategy = ParsingStrategy.from<Flock>()
}
