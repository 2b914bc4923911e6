/*
 * Logs in with email and password. isEmailValidForReauthQuery checks the email first, then a
 * MakeAccessTokenRequest is sent through FullContactClient, and forEachCompletable passes the
 * token response to saveOAuthResponseAction. Failures from any step are logged and passed on to
 * the subscriber.
 */
package com.telterel.ledene.login.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.login.fcoauth.MakeAccessTokenRequest
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.utils.forEachCompletable
import io.reactivex.Single
import mu.KLogging

class LoginWithEmailAction(
        private val client: FullContactClient,
        private val saveOAuthResponseAction: SaveOAuthResponseAction,
        private val isEmailValidForReauthQuery: IsEmailValidForReauthQuery
) {
    operator fun invoke(email: String, password: String, scope: Scope): Single<FcOAuthTokenResponse> {
        val completable = verifyEmailAndContinue(email, password, scope)
                .forEachCompletable { tokenResponse ->
                    saveOAuthResponseAction(tokenResponse, scope)
                }
                .doOnError { logger.error("Login failed", it) }

        return completable
    }

    private fun verifyEmailAndContinue(email: String, password: String, scope: Scope): Single<FcOAuthTokenResponse> {
        // When a user is logged in, an email that is not among the account's emails fails with a
        // UseCase FcException, and no network request is made.
        return if (isEmailValidForReauthQuery(email)) {
            client.request(MakeAccessTokenRequest(email, password, scope))
                    .singleOrError()
        } else {
            Single.error(FcException(FcException.Code.UseCase, "Email does not belong to current account!"))
        }
    }

    companion object : KLogging()
}
