/*
 * Fetches one job scoped to a team from /v1/teams/{teamId}/jobs/{jobId}, parsing the DoperJob from
 * the data field.
 */
package com.telterel.ledene.doper

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

internal class GetTeamDoperJobRequest(teamId: String, jobId: String) : Request<DoperJob>() {
    override val parsingStrategy: ParsingStrategy<DoperJob> = ParsingStrategy.from(DoperJob::class.java, "data")
    override val urlString: String = "/v1/teams/$teamId/jobs/$jobId"
}
