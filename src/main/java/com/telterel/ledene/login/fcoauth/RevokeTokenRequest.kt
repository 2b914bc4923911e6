/*
 * Describes a POST to /v3/oauth.account.revokeRefreshToken. Its form body holds only the refresh
 * token, without the client credentials, and it declares no parsing strategy.
 */
package com.telterel.ledene.login.fcoauth

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.model.Option
import com.telterel.util.Observables

import io.reactivex.Observable

import okhttp3.RequestBody

class RevokeTokenRequest(
        val token: String
) : NoResponseRequest() {

    override val urlString: String = "/v3/oauth.account.revokeRefreshToken"

    override val method: String = "POST"

    override fun getRequestBody(objectMapper: ObjectMapper): Observable<Option<RequestBody>> {
        // Unlike the token requests, the body is built inside the lambda rather than stored at
        // construction.
        return Observables.lazy { Option.of(Params().addParam("refresh_token", token).postBody()) }
    }
}
