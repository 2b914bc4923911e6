/*
 * Carries an email and a server auth code together as one immutable value.
 */
package com.telterel.ledene.login.integrations

data class SsoResponseData(
    val email: String,
    val serverAuthCode: String,
)
