/*
 * Registers an account by email and password by sending a RegisterRequest and taking exactly one
 * response. For that response it tracks a Registered event of type Email and saves the tokens
 * under Scope.Default through forEachCompletable. Failures are logged and passed on. The emitted
 * tokens are marked as needing onboarding.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.login.fcoauth.RegisterRequest
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.utils.forEachCompletable
import io.reactivex.Single
import mu.KLogging

class RegisterWithEmailAction(
    private val client: FullContactClient,
    private val analyticsTracker: AnalyticsTracker,
    private val saveOAuthResponseAction: SaveOAuthResponseAction
) {
    /**
     * singleOrError fails the Single if the request emits nothing or more than one response.
     */
    operator fun invoke(
        email: String,
        password: String,
        privacyData: Map<String, Any>,
        attribution: Map<String, String>
    ): Single<FcOAuthTokenResponse> =
        client.request(
            RegisterRequest(
                email,
                password,
                privacyData,
                attribution
            )
        )
            .singleOrError()
            .forEachCompletable { response ->
                trackRegistrationEvent()
                saveOAuthResponseAction(response, Scope.Default)
            }.doOnError { logger.error("Registration failed ", it) }
            .map { it.copy(needsOnboarding = true) }

    private fun trackRegistrationEvent() {
        analyticsTracker.track(
            TrackerEvent(
                Event.Registered,
                type = Type.Email
            )
        )
    }

    companion object : KLogging()
}
