/*
 * Fetches the job list from /jobs, parsing a list of DoperJob from the data field, optionally
 * filtered by job type.
 */
package com.telterel.ledene.doper

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

internal class GetDoperJobsRequest(types: Array<out String>) : Request<List<DoperJob>>() {
    override val parsingStrategy: ParsingStrategy<List<DoperJob>> = ParsingStrategy.from(object : TypeReference<List<DoperJob>>() {}, "data")
    override val urlString: String = "/jobs"

    override val params: Params = super.params.apply {
        // With no types the parameter is omitted, so types a and b become types=a,b.
        if (types.isNotEmpty()) {
            addParam("types", types.joinToString(","))
        }
    }

}
