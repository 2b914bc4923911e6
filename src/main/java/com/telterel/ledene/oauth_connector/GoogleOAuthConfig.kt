/*
 * Builds the authorization request for account sign-in and reads the email claim from the returned
 * ID token. It then packs the tokens into ABConnector.AuthInfo for a "google" address book. System
 * properties can override both endpoints, and subclasses may widen scopes, which buildRequest
 * reads at call time.
 */
package com.telterel.ledene.oauth_connector

import android.net.Uri
import android.util.Base64
import androidx.core.net.toUri
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.connectors.ABConnector
import com.telterel.ledene.common.model.AddressBookSyncInfo
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import java.nio.charset.Charset

open class GoogleOAuthConfig {

    val abType = "google"

    private val serviceConfiguration = AuthorizationServiceConfiguration(
            System.getProperty("ledene.oauth.auth.url", "https://accounts.google.com/o/oauth2/v2/auth").toUri(),
            System.getProperty("ledene.oauth.token.url", "https://www.googleapis.com/oauth2/v4/token").toUri(), null)

    private val clientId: String = "YOUR_CLIENT_ID.apps.googleusercontent.com"

    // Redirect scheme is the client id in reverse-domain order
    private val redirectUri = Uri.parse("${clientId.split(".").reversed().joinToString(".")}:/oauth/google")

    open val scopes = arrayOf("https://www.google.com/m8/feeds", "https://www.googleapis.com/auth/userinfo.email")

    fun buildRequest(): AuthorizationRequest = AuthorizationRequest
            .Builder(serviceConfiguration, clientId, ResponseTypeValues.CODE, redirectUri)
            .setScopes(*scopes).build()

    /**
     * Takes the second dot-separated segment of the token, which is the JWT payload, and decodes
     * it as URL-safe Base64 into UTF-8 JSON. It returns that JSON's email field, null when the
     * token has no second segment, and an empty string when the payload has no email.
     */
    fun parseEmail(idToken: String): String? =
            idToken.split(".").getOrNull(1)?.let { Base64.decode(it, Base64.URL_SAFE).toString(Charset.forName("UTF-8")) }
                    ?.let { ObjectMapper().readValue(it, GoogleJWTResponse::class.java).email }

    fun makeAuthInfo(authState: AuthState, email: String?, origin: Origin) =
            ABConnector.AuthInfo(
                    alias = email,
                    syncInfo = AddressBookSyncInfo(
                            abType, authState.refreshToken, authState.accessToken, authState.clientSecret, clientId, null
                    ),
                    origin = origin
            )

    /**
     * Unknown claims are ignored, so only email has to map onto this class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class GoogleJWTResponse(val email: String = "")

}
