/*
 * Requests one page of duplicate groups for an address book, sending its ID and a limit as
 * parameters. The body is parsed into Response, which pairs the groups with an optional nextId
 * that is null when absent.
 */
package com.telterel.ledene.assistant.duplicates.requests

import com.telterel.ledene.assistant.duplicates.model.DuplicateGroup
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class GetDuplicatesRequest(listId: String, private val fromId: String?, limit: Int) : Request<GetDuplicatesRequest.Response>() {

    override val urlString = "/v3/duplicates"

    override val params = Params()
            .addParam("addressBookId", listId)
            .addParam("limit", limit)
            .apply {
                // fromId is added only when non-null, so a request without it omits the parameter
                // entirely.
                fromId?.let { addParam("fromId", it) }
            }

    override val parsingStrategy = ParsingStrategy.from(Response::class.java)

    data class Response(val duplicateGroups: List<DuplicateGroup>, val nextId: String? = null)

    companion object {
        const val MAX_DUPES_PER_REQUEST = 50
    }
}
