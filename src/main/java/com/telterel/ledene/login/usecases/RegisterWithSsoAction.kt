/*
 * Signs in or registers through Google SSO. It first connects the Google account, then sends the
 * server auth code with the caller's scope, privacy and attribution data. A Registered event of
 * type Sso is tracked only when the server reports a new account. The token is saved under that
 * same scope, and the token alone is emitted. An error at any step is logged and fails the
 * returned Single.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.login.fcoauth.SsoRegistrationRequest
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.login.integrations.GoogleSsoManager
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.utils.forEachCompletable
import com.telterel.util.ActivityRef
import io.reactivex.Single
import mu.KLogging

class RegisterWithSsoAction(
    private val client: FullContactClient,
    private val googleManager: GoogleSsoManager,
    private val analyticsTracker: AnalyticsTracker,
    private val saveOAuthResponseAction: SaveOAuthResponseAction,
    private val isEmailValidForReauthQuery: IsEmailValidForReauthQuery
) {
    operator fun invoke(
        activityRef: ActivityRef,
        scope: Scope,
        privacyData: Map<String, Any>,
        attribution: Map<String, String>
    ): Single<FcOAuthTokenResponse> =
        googleManager
            .connect(activityRef)
            .flatMap { auth ->
                if (isEmailValidForReauthQuery(auth.email)) Single.just(auth.serverAuthCode)
                else Single.error<String>(
                    FcException(FcException.Code.UseCase, "Email does not belong to current account!")
                )
            }
            .flatMap { serverAuthCode ->
                client.request(
                    SsoRegistrationRequest(
                        serverAuthCode,
                        scope,
                        privacyData,
                        attribution
                    )
                ).singleOrError()
            }
            .forEachCompletable { response ->
                if (response.accountCreated) trackRegistrationEvent()
                // The token is stored under the caller's scope, unlike email registration, which
                // always uses Scope.Default.
                saveOAuthResponseAction(response.token, scope)
            }
            .doOnError { logger.error("Login failed authenticating", it) }
            .map { it.token }

    private fun trackRegistrationEvent() {
        analyticsTracker.track(
            TrackerEvent(
                Event.Registered,
                type = Type.Sso
            )
        )
    }

    companion object : KLogging()
}
