/*
 * Describes a paged search for contact flocks within a team. The constructor arguments become
 * query parameters, and the reply is parsed into the nested Response, which holds one page of
 * Flock items along with the paging totals.
 */
package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.flock.Flock

internal class SearchFlocksRequest(teamId: String,
                                   private val tagId: String?,
                                   query: String?,
                                   page: Int,
                                   private val sortBy: String?,
                                   private val missingFields: List<String>?)
    : Request<SearchFlocksRequest.Response>() {

    override val urlString: String = "v1/contactFlocks"

    // Optional filters are only sent when present and non-empty
    override val params: Params = super.params
            .addParam("teamId", teamId)
            .addParam("search", query ?: "")
            .addParam("page", page)
            .also { params -> sortBy?.takeUnless { it.isEmpty() }?.let { params.addParam("sortBy", it) } }
            .also { params -> tagId?.takeUnless { it.isEmpty() }?.let { params.addParam("tagId", it) } }
            .also { params -> missingFields?.takeUnless { it.isEmpty() }?.let { params.addParam("missingFields", it.joinToString(",")) } }

    override val parsingStrategy: ParsingStrategy<Response> = ParsingStrategy.from(Response::class.java)


    /**
     * page, resultsPerPage and totalPages let the caller tell whether more pages remain after this
     * one.
     */
    data class Response(
            val data: List<Flock>,
            val totalResults: Int,
            val page: Int,
            val resultsPerPage: Int,
            val totalPages: Int
    )
}
