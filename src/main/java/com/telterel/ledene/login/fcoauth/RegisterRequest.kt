/*
 * Describes an email registration POST to /v3/auth.register made with the API key. Its JSON body
 * carries the credentials, the consents taken from the privacy data and the attribution map. The
 * reply is parsed as FcOAuthTokenResponse, with "token" passed to the parsing strategy.
 */
package com.telterel.ledene.login.fcoauth

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.login.fcoauth.data.FcOAuthRegisterData
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.privacy_notice.getConsents

/**
 * A map with any key containing "utm" goes whole to visits, other keys included; for example
 * {"ref": "y", "utm_source": "x"} sends both entries to visits.
 */
class RegisterRequest(
        email: String,
        password: String,
        privacyData: Map<String, Any>,
        attribution: Map<String, String>
) : Request<FcOAuthTokenResponse>(Request.AuthMechanism.ApiKey) {

    override val method: String = "POST"
    override val urlString: String = "/v3/auth.register"
    override val parsingStrategy = ParsingStrategy.from(FcOAuthTokenResponse::class.java, "token")

    /**
     * Attribution goes to exactly one field. {"utm_source": "x"} becomes visits, {"ref": "y"}
     * becomes externalIds, and an empty map leaves both null.
     */
    override val objectForRequestBody = FcOAuthRegisterData(
        email = email,
        password = password,
        consents = privacyData.getConsents(),
        visits = if (attribution.isNotEmpty() && attribution.isUtm()) attribution else null,
        externalIds = if (attribution.isNotEmpty() && !attribution.isUtm()) attribution else null
    )
}
