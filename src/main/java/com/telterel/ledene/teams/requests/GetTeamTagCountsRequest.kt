package com.telterel.ledene.teams.requests

import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

/**
 * A class of {@see Request} to get count of flocks for each tag
 * The response maps each tag id to the count of flocks with that tag
 */
class GetTeamTagCountsRequest(body: Body) : Request<GetTeamTagCountsRequest.Response>() {
    /**
     * A body for the request
     * @property teamId the team id
     * @property includeFlocks a list of flocks to be included
     * @property excludeFlocks a list of flocks to be excluded
     */
    data class Body(
            val teamId: String,
            val includeFlocks: List<String>?,
            val excludeFlocks: List<String>?
    )

    /**
     * Maps each tag id to its flock count, so data = {"a": 3} means three flocks carry tag a.
     */
    data class Response(
            val data: Map<String, Int>
    )

    override val urlString = "v1/contactFlocks/countTagHits"
    /**
     * The teamId goes in the query string and is also serialized inside the body.
     */
    override val params = Params().addParam("teamId", body.teamId)
    override val method = "POST"
    override val objectForRequestBody = body
    override val parsingStrategy = ParsingStrategy.from<Response>()
}
