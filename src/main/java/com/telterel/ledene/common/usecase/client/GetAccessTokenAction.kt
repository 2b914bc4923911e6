/*
 * Produces an access token for a request's scope, trying stored credentials first, then a refresh,
 * then the reauth screen. invoke shares one replayed attempt among callers and clears it on
 * termination, so the next call after that starts a fresh authorize.
 */
package com.telterel.ledene.common.usecase.client

import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.login.usecases.ShowReauthScreenAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.utils.forEachCompletable

import dagger.Lazy

import io.reactivex.Observable

import javax.inject.Inject

class GetAccessTokenAction
@Inject constructor(
        internal val authKeeper: AuthKeeper,
        internal val showReauthScreen: Lazy<ShowReauthScreenAction>,
        internal val getFreshCredentialsQuery: Lazy<GetFreshCredentialsQuery>
) {
    // This is non-null only while an attempt runs, and it is read and written only under this
    // instance's lock.
    private var currentAttemptObservable: Observable<String>? = null

    // Callers arriving while an authorization is in flight share the same attempt.
    @Synchronized
    operator fun invoke(request: Request<*>): Observable<String> {
        if (currentAttemptObservable == null) {
            // replay with autoConnect subscribes to authorize once and replays its token to late
            // subscribers. doOnTerminate comes before replay, so the field is cleared once per
            // upstream completion or error.
            currentAttemptObservable = authorize(request)
                .doOnTerminate { synchronized(this@GetAccessTokenAction) { currentAttemptObservable = null } }
                .replay()
                .autoConnect()
        }
        return currentAttemptObservable!!
    }

    // If this chain yields no token, switchIfEmpty falls back to the reauth flow.
    private fun authorize(request: Request<*>): Observable<String> = authKeeper.getCredentials(request.scope)
        .flatMapObservable {
            when {
                it.hasValidAccessToken() -> accessTokenObservable(it)
                // The refreshed credentials are handed to authKeeper.saveCredentials for the
                // scope, and then their access token is emitted.
                it.hasValidRefreshToken() -> it.refreshToken
                    ?.let { getFreshCredentialsQuery.get()(it) }
                    ?.forEachCompletable { freshCredentials ->
                        authKeeper.saveCredentials(request.scope, freshCredentials)
                    }
                    ?.flatMap { freshCredentials -> accessTokenObservable(freshCredentials) }
                else -> showReauth(request)
            }
        }
        .switchIfEmpty(showReauth(request))

    internal fun accessTokenObservable(credentials: FcOAuthCredentials): Observable<String> =
        Observable.just(credentials.accessToken)

    // defer stops the screen from showing when this is merely built as the switchIfEmpty argument.
    // After reauth, the credentials are read again, and if none has a valid access token the
    // stream fails with FcException.
    internal fun showReauth(request: Request<*>): Observable<String> = Observable.defer {
        showReauthScreen.get()(request).andThen(
            authKeeper.getCredentials(request.scope)
                .filter(FcOAuthCredentials::hasValidAccessToken)
                .flatMapObservable(this::accessTokenObservable)
                .switchIfEmpty(Observable.error(FcException(FcException.Code.Generic, "Not able to authentificate")))
        )
    }
}
