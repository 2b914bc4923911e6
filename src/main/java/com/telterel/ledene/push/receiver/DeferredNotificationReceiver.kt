package com.telterel.ledene.push.receiver

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telterel.ledene.FCApp
import com.telterel.ledene.common.system.toActionKey
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.push.notifications.NotificationDispatcher
import javax.inject.Inject
import mu.KLogging

/**
 * Receives a deferred notification, identified by its numeric ID, and hands it to the
 * [NotificationDispatcher] to be shown.
 */
class DeferredNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var notificationDispatcher: NotificationDispatcher

    /**
     * Injection runs first in onReceive, so notificationDispatcher is set before it is used. A
     * receiver declared in the manifest may be created before the application has built its
     * component.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        FCApp.getComponent().inject(this)
        logger.debug { "Received deferred notification message" }

        // Intents without extras are ignored, since there is no ID or notification to read.
        if (intent?.extras == null) {
            return
        }

        with(intent.extras!!) {
            // getInt yields 0 when the ID extra is absent.
            val notificationId = getInt(EXTRA_NOTIFICATION_ID)
            val notification = getParcelable<Notification>(EXTRA_NOTIFICATION)!!

            notificationDispatcher.showNotification(notificationId, notification)
        }
    }

    companion object: KLogging() {
        val ACTION_POST_DEFERRED_NOTIFICATION = "POST_DEFERRED_NOTIFICATION".toActionKey()
        val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID".toExtraKey()
        val EXTRA_NOTIFICATION = "NOTIFICATION".toExtraKey()
    }
}
