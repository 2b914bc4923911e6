/*
 * Describes an unauthenticated POST to /v3/auth.ssoLogin. FcOAuthSsoData.google builds its body
 * from an authorization code and scope, and the reply is parsed as FcOAuthSsoTokenResponse.
 */
package com.telterel.ledene.login.fcoauth

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.login.fcoauth.data.FcOAuthSsoData
import com.telterel.ledene.login.fcoauth.data.FcOAuthSsoTokenResponse
import com.telterel.ledene.model.network.Scope

class SsoLoginRequest(
    authorizationCode: String,
    scope: Scope
) : Request<FcOAuthSsoTokenResponse>(Request.AuthMechanism.None) {

    override val method = "POST"
    override val urlString = "/v3/auth.ssoLogin"
    override val parsingStrategy = ParsingStrategy.from(FcOAuthSsoTokenResponse::class.java)

    /**
     * No privacy data or attribution is passed here, unlike SsoRegistrationRequest.
     */
    override val objectForRequestBody = FcOAuthSsoData.google(
        authorizationCode = authorizationCode,
        scope = scope
    )
}
