/*
 * Converts an OAuth token response to credentials and stores them in AuthKeeper under the given
 * scope, returning AuthKeeper's Completable for chaining.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.model.network.Scope
import io.reactivex.Completable

class SaveOAuthResponseAction(private val authKeeper: AuthKeeper) {
    operator fun invoke(tokens: FcOAuthTokenResponse, scope: Scope): Completable =
        authKeeper.saveCredentials(scope, tokens.toCredentials())
}
