/*
 * Pulls push settings from the server into local preferences, unless local changes are still
 * waiting to be uploaded.
 */
package com.telterel.ledene.push.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.pushSettingsChanged
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.requests.GetNotificationSettingsRequest
import io.reactivex.Completable

class SyncPushSettingsAction(
    private val prefs: PreferenceProvider,
    private val client: FullContactClient,
    private val saveSettingsAction: SaveLocalPushSettingsAction
) : () -> Completable {

    override fun invoke(): Completable {
        // Fetching is skipped while pushSettingsChanged is set, because saving the server's
        // settings would overwrite the locally changed enabled pushes; UploadPushSettingsAction
        // clears the flag.
        return if (prefs.pushSettingsChanged) {
            Completable.complete()
        } else {
            fetchSettings()
        }
    }

    private fun fetchSettings(): Completable {
        // Each emitted result is saved locally as a side effect, then ignoreElements reduces the
        // stream to completion or error.
        return GetNotificationSettingsRequest().let {
            client.request(it)
                .doOnNext { result ->
                    saveSettingsAction(result)
                }
        }.ignoreElements()
    }
}
