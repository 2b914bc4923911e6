/*
 * Describes a password login POST to /v3/oauth.makeAccessToken sent with no auth. Its form body
 * appends scope, username, password and a fixed brand to the client credentials, and the reply is
 * parsed as FcOAuthTokenResponse.
 */
package com.telterel.ledene.login.fcoauth

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.model.Option
import com.telterel.ledene.model.network.Scope
import com.telterel.util.Observables

import io.reactivex.Observable

import okhttp3.RequestBody

class MakeAccessTokenRequest(
    username: String,
    password: String,
    scope: Scope
) : Request<FcOAuthTokenResponse>(Request.AuthMechanism.None) {

    /**
     * Built once at construction, so every call to getRequestBody wraps this same body.
     */
    private val requestBody: RequestBody = FcOAuthConstants.CLIENT_CREDENTIALS
        .addParam("scope", scope.value)
        .addParam("username", username)
        .addParam("password", password)
        .addParam("brand", "cplus")
        .postBody()

    override val parsingStrategy: ParsingStrategy<FcOAuthTokenResponse> =
        ParsingStrategy.from(FcOAuthTokenResponse::class.java)

    override val method: String = "POST"

    override val urlString: String = "/v3/oauth.makeAccessToken"

    override fun getRequestBody(objectMapper: ObjectMapper): Observable<Option<RequestBody>> {
        return Observables.lazy { Option.of(requestBody) }
    }
}
