/*
 * Receives Firebase push events: injection in onCreate sets both actions before any callback uses
 * them, then messages with a non-empty data payload go to handleMessageAction, and each new token
 * triggers refreshFirebaseTokenAction.
 */
package com.telterel.ledene.push.services

import com.telterel.ledene.FCApp
import com.telterel.ledene.push.token.RefreshFirebaseTokenAction
import com.telterel.ledene.push.usecases.HandleFirebaseMessageAction
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import mu.KLogging

class FirebaseMessageService : FirebaseMessagingService() {
    @Inject
    lateinit var handleMessageAction: HandleFirebaseMessageAction

    @Inject
    lateinit var refreshFirebaseTokenAction: RefreshFirebaseTokenAction

    override fun onCreate() {
        super.onCreate()
        FCApp.getComponent().inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        logger.debug {
            """
            Push received from: ${message.from}
            Data payload: ${message.data.toList()}
            """.trimIndent()
        }

        // Messages with an empty data map are only logged, never passed on.
        message.data.takeIf { it.isNotEmpty() }?.let { handleMessageAction(it) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token argument is not forwarded; the action reads the current token itself.
        refreshFirebaseTokenAction()
    }

    companion object : KLogging()
}
