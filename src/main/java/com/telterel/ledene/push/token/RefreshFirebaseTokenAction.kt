package com.telterel.ledene.push.token

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.storage.AuthKeeper
import io.reactivex.schedulers.Schedulers
import mu.KLogging

class RefreshFirebaseTokenAction(private val getFirebaseTokenQuery: GetFirebaseTokenQuery,
                                 private val authKeeper: AuthKeeper,
                                 private val client: FullContactClient
) {
    /**
     * Refresh the Firebase token and send to the user's account.
     */
    operator fun invoke() {
        // A null token ends the call with nothing sent.
        getFirebaseTokenQuery()?.let { refreshedToken ->
            logger.debug { "Refreshed firebase token" }

            // Only send the token to the servers when the user is signed in
            if (authKeeper.isLoggedIn()) {
                // A token is posted only for signed-in users. Otherwise it is dropped, not queued,
                // so a later refresh must send it.
                postTokenToPushy(refreshedToken)
            } else {
                logger.debug { "Not logged in. Skipping sending to token to servers." }
            }
        }
    }

    /**
     * Registers the device token with Pushy
     */
    private fun postTokenToPushy(refreshedToken: String) {
        logger.debug { "Sending token to Pushy" }

        // The subscription is not kept, so callers cannot wait on or cancel the upload, and
        // failures are only logged.
        client.request(DeviceTokenRefreshRequest(refreshedToken))
            // Background thread
            .subscribeOn(Schedulers.io())
            // Should only emit one item
            .singleOrError()
            .subscribe({ logger.debug { "Firebase token updated" } },
                        { logger.error { "Failed to upload refresh token to server" } })
    }

    companion object: KLogging()
}
