package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

/**
 * A class to execute the batch update request on tags
 *
 * @property objectForRequestBody the query and the tags to add or remove
 */

class FlockTagBatchUpdateRequest(teamId: String, override val objectForRequestBody: Body) : Request<String>() {
    override val urlString = "/v1/teams/$teamId/tags/batch"
    override val method = "POST"
    /**
     * The result is the string under "startedBatchJob", which identifies the started job rather
     * than the updated tags.
     */
    override val parsingStrategy = ParsingStrategy.string("startedBatchJob")

    /**
     * Every filter field is nullable, so callers set only the ones they need.
     */
    data class Query(
        val tagId: String?,
        val search: String?,
        val selection: List<String>?,
        val invertSelection: Boolean?
    )

    data class Body(
        val query: Query,
        val add: List<Map<String, String>>,
        val remove: List<Map<String, String>>
    )
}
