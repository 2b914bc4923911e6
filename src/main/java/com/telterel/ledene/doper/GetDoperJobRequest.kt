/*
 * Fetches one job by id from /jobs/{jobId}, parsing the DoperJob from the response's data field.
 */
package com.telterel.ledene.doper

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class GetDoperJobRequest(jobId: String) : Request<DoperJob>() {
    override val parsingStrategy: ParsingStrategy<DoperJob> = ParsingStrategy.from(DoperJob::class.java, "data")
    override val urlString: String = "/jobs/$jobId"
}
