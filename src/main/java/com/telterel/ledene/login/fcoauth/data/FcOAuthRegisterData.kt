/*
 * Holds the fields of an email-and-password registration request, with client credentials, names,
 * visit and external-id maps defaulted.
 */
package com.telterel.ledene.login.fcoauth.data

data class FcOAuthRegisterData(
  val email: String,
  val password: String,
  val consents: Map<String, Any>?,
  val familyName: String? = null,
  val givenName: String? = null,
  val clientId: String = "FC_CLIENT_ID_PLACEHOLDER",
  val clientSecret: String = "FC_CLIENT_SECRET_PLACEHOLDER",
  val visits: Map<String, String>? = null,
  val externalIds: Map<String, String>? = null
)
