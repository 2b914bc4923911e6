/*
 * Describes an unauthenticated POST to /v3/oauth.refreshToken. It sends a refresh token together
 * with the client credentials in a form body and parses the reply as FcOAuthTokenRefreshResponse.
 */
package com.telterel.ledene.login.fcoauth

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenRefreshResponse
import com.telterel.ledene.model.Option
import com.telterel.util.Observables

import io.reactivex.Observable

import okhttp3.RequestBody

class RefreshAccessTokenRequest(
        refreshToken: String
) : Request<FcOAuthTokenRefreshResponse>(Request.AuthMechanism.None) {

    private val requestBody: RequestBody = FcOAuthConstants.CLIENT_CREDENTIALS
        .addParam("refresh_token", refreshToken)
        .postBody()

    override val parsingStrategy: ParsingStrategy<FcOAuthTokenRefreshResponse> =
        ParsingStrategy.from(FcOAuthTokenRefreshResponse::class.java)

    /**
     * These getters return constant strings, so they behave like the stored values in
     * MakeAccessTokenRequest.
     */
    override val method: String
        get() = "POST"

    override val urlString: String
        get() = "/v3/oauth.refreshToken"

    override fun getRequestBody(objectMapper: ObjectMapper): Observable<Option<RequestBody>> {
        return Observables.lazy { Option.of(requestBody) }
    }
}
