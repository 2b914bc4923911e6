/*
 * Fetches one page of flock search results for a team by packing the search fields into a search
 * request and sending it through the client.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.teams.requests.SearchFlocksRequest

import io.reactivex.Single

class GetFlockPageQuery(private val client: FullContactClient) {
    data class FlockSearchData(
        val teamId: String,
        val tagId: String?,
        val query: String?,
        val page: Int,
        val sortBy: String?,
        val missingFields: List<String>?
    )

    internal operator fun invoke(requestData: FlockSearchData): Single<SearchFlocksRequest.Response> {
        /**
         * singleOrError makes the returned Single fail if the request emits no response or more
         * than one; sortBy and missingFields go by name, the rest by position.
         */
        return client.request(requestData.run {
            SearchFlocksRequest(
                teamId,
                tagId,
                query,
                page,
                sortBy = sortBy,
                missingFields = missingFields
            )
        }).singleOrError()
    }
}
