/*
 * Describes a call to /v3/contactUpdates that fetches lists of ContactUpdate for a set of cluster
 * ids.
 */
package com.telterel.ledene.updates.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.updates.model.ContactUpdate

class GetUpdatesRequest(clusterIds: List<String>) : Request<List<ContactUpdate>>() {
    override val urlString = "/v3/contactUpdates"

    /**
     * The ids are sent joined by commas, so ["a","b"] becomes "a,b", and an empty list yields an
     * empty value.
     */
    override val params = super.params.addParam("clusterIds", clusterIds.joinToString(","))

    override val parsingStrategy =
        ParsingStrategy.from<List<ContactUpdate>>(object : TypeReference<List<ContactUpdate>>() {}, "data")
}
