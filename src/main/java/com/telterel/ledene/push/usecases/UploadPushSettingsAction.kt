/*
 * Sends the current local push settings to the server.
 */
package com.telterel.ledene.push.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.pushSettingsChanged
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.requests.SetNotificationSettingsRequest
import io.reactivex.Completable

class UploadPushSettingsAction(
    private val getLocalPushSettingsQuery: GetLocalPushSettingsQuery,
    private val prefs: PreferenceProvider,
    private val client: FullContactClient
) {

    operator fun invoke(): Completable {
        // The local settings are read when invoke is called, not on subscription.
        val request = SetNotificationSettingsRequest(getLocalPushSettingsQuery())
        return client.request(request)
            .ignoreElements()
            .doOnComplete { prefs.pushSettingsChanged = false }
    }
}
