/*
 * Converts OAuth credentials to a row keyed by the scope's string value, and converts the row back
 * into credentials.
 */
package com.telterel.ledene.database.entity

import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope

/**
 * The refresh token and its expiration may be null; the access token and its expiration are always
 * present.
 */
data class CredentialsEntity(
        val scope: String,
        val accessToken: String,
        val accessTokenExpiration: Long,
        val refreshToken: String?,
        val refreshTokenExpiration: Long?
) {
    constructor(scope: Scope, credentials: FcOAuthCredentials) : this(
            scope = scope.value,
            accessToken = credentials.accessToken,
            accessTokenExpiration = credentials.accessTokenExpiration,
            refreshToken = credentials.refreshToken,
            refreshTokenExpiration = credentials.refreshTokenExpiration
    )

    /**
     * When Scope.fromValue returns null for the stored string, the scope falls back to
     * Scope.Default, so a loaded scope may differ from the one saved.
     */
    fun toCredentials() =
            FcOAuthCredentials(
                    scope = Scope.fromValue(scope) ?: Scope.Default,
                    accessToken = accessToken,
                    accessTokenExpiration = accessTokenExpiration,
                    refreshToken = refreshToken,
                    refreshTokenExpiration = refreshTokenExpiration
            )
}
