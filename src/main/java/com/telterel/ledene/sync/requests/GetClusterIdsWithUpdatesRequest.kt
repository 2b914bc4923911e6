/*
 * Asks the v3 contact updates endpoint for only the cluster ids that have updates, and decodes
 * them as a list of strings.
 */
package com.telterel.ledene.sync.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class GetClusterIdsWithUpdatesRequest : Request<List<String>>() {

    override val parsingStrategy: ParsingStrategy<List<String>>
    override val params: Params
    override val urlString: String

    init {
        this.urlString = "/v3/contactUpdates"
        this.params = super.params.addParam("clusterIdsOnly", true)
        // The anonymous TypeReference keeps the generic List<String> type at run time, and "data"
        // names the field of the reply that is read.
        this.parsingStrategy= ParsingStrategy.from(object : TypeReference<List<String>>() {}, "data")
    }
}
