/*
 * Describes an SSO sign-up POST to /v3/auth.sso. FcOAuthSsoData.google builds its body from the
 * authorization code, scope, privacy data and attribution, and the reply is parsed as
 * FcOAuthSsoTokenResponse.
 */
package com.telterel.ledene.login.fcoauth

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.login.fcoauth.data.FcOAuthSsoData
import com.telterel.ledene.login.fcoauth.data.FcOAuthSsoTokenResponse
import com.telterel.ledene.model.network.Scope

/**
 * Sent with the API key, like RegisterRequest, whereas SsoLoginRequest uses no auth mechanism.
 */
class SsoRegistrationRequest(
    authorizationCode: String,
    scope: Scope,
    privacyData: Map<String, Any>,
    attribution: Map<String, String>
) : Request<FcOAuthSsoTokenResponse>(Request.AuthMechanism.ApiKey) {

    override val method = "POST"
    override val urlString = "/v3/auth.sso"
    override val parsingStrategy = ParsingStrategy.from(FcOAuthSsoTokenResponse::class.java)

    /**
     * Attribution is split by FcOAuthSsoData.google into visits (UTM) or externalIds, like
     * RegisterRequest.
     */
    override val objectForRequestBody = FcOAuthSsoData.google(
        authorizationCode = authorizationCode,
        scope = scope,
        privacyData = privacyData,
        attribution = attribution
    )
}
