/*
 * Builds FcOAuthCredentials from a full token reply, including the refresh token; needsOnboarding
 * is not copied into the credentials.
 */
package com.telterel.ledene.login.fcoauth.data

import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.utils.toTimestampAfterSeconds

data class FcOAuthTokenResponse(
        val access_token: String,
        val access_token_expiration: Long = 0,
        val refresh_token: String?,
        val refresh_token_expiration: Long?,
        val scope: String = Scope.Default.value,
        val needsOnboarding: Boolean = false
) {
    /**
     * The refresh expiration goes through toTimestampAfterSeconds only when present; a null
     * expiration stays null.
     */
    fun toCredentials() = FcOAuthCredentials(
            Scope.fromValue(scope) ?: Scope.Default,
            access_token,
            access_token_expiration.toTimestampAfterSeconds(),
            refresh_token,
            refresh_token_expiration?.toTimestampAfterSeconds(false)
    )
}
