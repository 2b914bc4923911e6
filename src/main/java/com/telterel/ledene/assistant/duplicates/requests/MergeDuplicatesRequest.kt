/*
 * Sends a POST whose body maps clusterIds and suggestedClusterIds plus a fixed USER_PROMPTED merge
 * type, and parses no response body.
 */
package com.telterel.ledene.assistant.duplicates.requests

import com.telterel.ledene.common.client.NoResponseRequest

class MergeDuplicatesRequest(clusterIds: List<String>, suggestedClusterIds: List<String>) : NoResponseRequest() {

    override val urlString = "/v4/merge"

    override val method = "POST"

    override val objectForRequestBody =
            mapOf(Pair("clusterIds", clusterIds),
                  Pair("suggestedClusterIds", suggestedClusterIds),
                  Pair("mergeType", "USER_PROMPTED"))
}
