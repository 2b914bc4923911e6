/*
 * Stores a given token as a Default-scope OAuth session that expires after TIME_LIMIT_IN_SECONDS,
 * and marks onboarding as skipped.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.common.preferences.skipOnboarding
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.preferences.PreferenceProvider
import io.reactivex.Completable

class ImpersonationAction(
        private val saveOAuthResponseAction: SaveOAuthResponseAction,
        private val preferenceProvider: PreferenceProvider
) {

    operator fun invoke(token: String): Completable {
        val fcOAuthTokenResponse = FcOAuthTokenResponse(
                token,
                TIME_LIMIT_IN_SECONDS,
                null,
                null
        )

        return saveOAuthResponseAction(fcOAuthTokenResponse, scope = Scope.Default)
                .also { preferenceProvider.skipOnboarding = true }
    }

    companion object {
        /**
         * 4 * 60 * 60 = 14400 seconds, which is four hours.
         */
        private const val TIME_LIMIT_IN_SECONDS = 4 * 60 * 60L
    }
}
