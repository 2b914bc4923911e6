/*
 * Exchanges a refresh token for new OAuth credentials by sending a RefreshAccessTokenRequest
 * through the client and mapping each response with toCredentials.
 */
package com.telterel.ledene.common.usecase.client

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.login.fcoauth.RefreshAccessTokenRequest
import com.telterel.ledene.model.network.FcOAuthCredentials

import io.reactivex.Observable

import javax.inject.Inject

class GetFreshCredentialsQuery @Inject constructor(
    private val client: FullContactClient
) {

    operator fun invoke(refreshToken: String): Observable<FcOAuthCredentials> = client
        .request(RefreshAccessTokenRequest(refreshToken))
        .map { it.toCredentials() }
}
