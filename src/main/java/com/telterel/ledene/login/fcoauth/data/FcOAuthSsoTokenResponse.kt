/*
 * Pairs a token response with whether sign-in created an account, false unless set.
 */
package com.telterel.ledene.login.fcoauth.data

data class FcOAuthSsoTokenResponse(
  val token: FcOAuthTokenResponse,
  val accountCreated: Boolean = false
)
