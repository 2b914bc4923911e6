/*
 * Uses the same endpoint, parameter and parsing as GetUpdatesRequest, and adds a constant for the
 * cluster count per request.
 */
package com.telterel.ledene.updates.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.updates.model.ContactUpdate
import com.fasterxml.jackson.core.type.TypeReference

class UpdatesForClustersRequest(clusterIds: List<String>) : Request<List<ContactUpdate>>() {
    override val urlString = "/v3/contactUpdates"

    override val params = super.params.addParam("clusterIds", clusterIds.joinToString(","))

    override val parsingStrategy =
        ParsingStrategy.from<List<ContactUpdate>>(object : TypeReference<List<ContactUpdate>>() {}, "data")

    companion object {
        // This is only a declared limit: the constructor accepts any number of ids and joins them
        // all into one parameter.
        const val MAX_CLUSTERS_PER_REQUEST = 20
    }
}
