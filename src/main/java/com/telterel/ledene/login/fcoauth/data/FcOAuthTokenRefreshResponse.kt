/*
 * Builds FcOAuthCredentials from a token-refresh reply, which carries no refresh token.
 */
package com.telterel.ledene.login.fcoauth.data

import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.utils.toTimestampAfterSeconds

data class FcOAuthTokenRefreshResponse(
        val access_token: String,
        val access_token_expiration: Long = 0,
        val scope: String? = null
) {
    /**
     * Both refresh-token slots are null, and a null from Scope.fromValue falls back to
     * Scope.Default.
     */
    fun toCredentials() = FcOAuthCredentials(
            Scope.fromValue(scope) ?: Scope.Default,
            access_token,
            access_token_expiration.toTimestampAfterSeconds(),
            null,
            null
    )
}
