/*
 * Ensures the local onboarding-completed flag holds a value. A null preference triggers a server
 * request whose result is stored; a stored value completes at once. Emptiness of a Maybe built
 * from the preference picks the branch.
 */
package com.telterel.ledene.onboarding.usecase

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.isOnboardingCompleted
import com.telterel.ledene.onboarding.request.IsOnboardingCompletedRequest
import com.telterel.ledene.preferences.PreferenceProvider

import io.reactivex.Completable
import io.reactivex.Maybe

internal class SyncOnboardingCompletedQuery(
        private val client: FullContactClient,
        private val preferenceProvider: PreferenceProvider
) {

    // Only asks the server when no value has been stored locally yet.
    operator fun invoke(): Completable =
            preferenceProvider.isOnboardingCompleted
                    .toMaybe()
                    .isEmpty
                    .flatMapCompletable { isEmpty ->
                        when (isEmpty) {
                            true -> requestAndStoreUserSetting()
                            false -> Completable.complete()
                        }
                    }

    /**
     * Null becomes an empty Maybe, so isEmpty emits true only when nothing has been stored.
     */
    private fun Boolean?.toMaybe(): Maybe<Boolean> =
            when (this) {
                null -> Maybe.empty()
                else -> Maybe.just(this)
            }

    private fun requestAndStoreUserSetting(): Completable =
            client.request(IsOnboardingCompletedRequest())
                    .singleOrError()
                    .onErrorReturnItem(false)
                    .doOnSuccess { preferenceProvider.isOnboardingCompleted = it }
                    .ignoreElement()

}
