/*
 * Builds a single-sign-on request body from a provider's authorization code. The google factory
 * wraps the code in a Provider typed "google", copies the scope's value, derives consents from
 * privacy data and routes attribution by isUtm; syncMode and client credentials keep their
 * defaults.
 */
package com.telterel.ledene.login.fcoauth.data

import com.telterel.ledene.login.fcoauth.isUtm
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.privacy_notice.getConsents

data class FcOAuthSsoData(
  val provider: Provider,
  val scope: String,
  val syncMode: String = "update",
  val clientId: String = "FC_CLIENT_ID_PLACEHOLDER",
  val clientSecret: String = "FC_CLIENT_SECRET_PLACEHOLDER",
  val consents: Map<String, Any>? = null,
  val visits: Map<String, String>? = null,
  val externalIds: Map<String, String>? = null
) {
  companion object {
    data class Provider(
      val authorizationCode: String,
      val type: String,
      val clientId: String
    )

    fun google(
      authorizationCode: String,
      scope: Scope,
      privacyData: Map<String, Any>? = null,
      attribution: Map<String, String>? = null
    ): FcOAuthSsoData {
      return FcOAuthSsoData(
        provider = Provider(
          authorizationCode = authorizationCode,
          type = "google",
          clientId = "GOOGLE_CLIENT_ID_PLACEHOLDER"
        ),
        scope = scope.value,
        consents = privacyData?.let { privacyData.getConsents() },
        // UTM attribution goes to visits, any other attribution to external ids
        visits = attribution?.takeIf { it.isNotEmpty() && attribution.isUtm() },
        externalIds = attribution?.takeIf { it.isNotEmpty() && attribution.isUtm().not() }
      )
    }
  }

}
