/*
 * Holds an access token and an optional refresh token, each with an expiration, and checks whether
 * each token is usable.
 */
package com.telterel.ledene.model.network

import com.telterel.ledene.utils.inFutureTimestamp
import java.io.Serializable

data class FcOAuthCredentials(val scope: Scope,
                              val accessToken: String,
                              val accessTokenExpiration: Long,
                              val refreshToken: String?,
                              val refreshTokenExpiration: Long?) : Serializable {

    /**
     * A null token or null expiration gives false, since the safe calls yield null and null ==
     * true fails.
     */
    fun hasValidRefreshToken() = refreshToken?.isNotEmpty() == true &&
            refreshTokenExpiration?.inFutureTimestamp() == true


    fun hasValidAccessToken() = accessToken.isNotEmpty() &&
            accessTokenExpiration.inFutureTimestamp()
}
