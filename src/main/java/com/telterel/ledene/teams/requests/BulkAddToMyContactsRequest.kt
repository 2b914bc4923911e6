/*
 * Posts a team ID and a query to /v1/teams.addToMyContacts, the same endpoint as
 * AddToMyContactRequest, and yields the jobId string from the reply rather than a contact.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class BulkAddToMyContactsRequest(
    body: Body
) : Request<String>() {

    data class Body(
        val teamId: String,
        val query: Query
    )

    /**
     * Every field is nullable, so a caller may leave any filter out of the query.
     */
    data class Query(
        val tagIds: List<String>?,
        val search: String?,
        val selection: List<String>?,
        val invertSelection: Boolean?
    )

    override val urlString: String = "/v1/teams.addToMyContacts"

    override val method = "POST"

    override val objectForRequestBody: Body = body

    override val parsingStrategy: ParsingStrategy<String> = ParsingStrategy.string("jobId")
}
