/*
 * Posts a team ID and a contact query to /v2/teams.deleteContacts and yields the jobId string from
 * the reply.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class BulkDeleteTeamContactsRequest(
    body: Body
) : Request<String>() {

    data class Body(
        val teamId: String,
        val query: Query
    )

    /**
     * This query has the same fields as the bulk-add query but is its own type, so editing one
     * leaves the other body unchanged.
     */
    data class Query(
        val tagIds: List<String>?,
        val search: String?,
        val selection: List<String>?,
        val invertSelection: Boolean?
    )

    override val urlString: String = "/v2/teams.deleteContacts"

    override val method: String = "POST"

    override val objectForRequestBody: Body = body

    override val parsingStrategy: ParsingStrategy<String> = ParsingStrategy.string("jobId")
}
