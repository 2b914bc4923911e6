/*
 * Describes the version-check call: a POST authenticated by API key that reports the platform and
 * build number. The reply is parsed into AppVersionResponse.
 */
package com.telterel.ledene.common.app_version

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class AppVersionRequest : Request<AppVersionResponse>(Request.AuthMechanism.ApiKey) {
    override val urlString: String = "/apps/v1/version.check"
    override val method: String = "POST"
    override val objectForRequestBody: Map<String, Any> = mapOf(
        "appName" to "android",
        "appBuild" to 34141
    )
    override val parsingStrategy: ParsingStrategy<AppVersionResponse> =
        ParsingStrategy.from(AppVersionResponse::class.java)
}
