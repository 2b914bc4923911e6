/*
 * Logs in through Google SSO. GoogleSsoManager.connect yields a server auth code, and an
 * SsoLoginRequest exchanges it for tokens. The response's token is saved with
 * saveOAuthResponseAction and then emitted, and errors are logged and passed on.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.login.fcoauth.SsoLoginRequest
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.login.integrations.GoogleSsoManager
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.utils.forEachCompletable
import com.telterel.util.ActivityRef
import io.reactivex.Single
import mu.KLogging

class LoginWithSsoAction(
        private val client: FullContactClient,
        private val googleManager: GoogleSsoManager,
        private val saveOAuthResponseAction: SaveOAuthResponseAction
) {

    operator fun invoke(activityRef: ActivityRef, scope: Scope): Single<FcOAuthTokenResponse> =
            googleManager.connect(activityRef)
                    .flatMap {
                        // singleOrError fails the chain if the request emits no item or more than
                        // one.
                        client.request(SsoLoginRequest(it.serverAuthCode, scope))
                                .singleOrError()
                    }
                    .forEachCompletable {
                        saveOAuthResponseAction(it.token, scope)
                    }
                    .doOnError { logger.error("Login failed", it) }
                    .map { it.token }

    companion object : KLogging()
}
