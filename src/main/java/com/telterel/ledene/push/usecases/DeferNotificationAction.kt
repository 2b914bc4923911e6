/*
 * Schedules an already built notification to be posted later. The notification and its id go as
 * extras in a broadcast Intent aimed at DeferredNotificationReceiver. AlarmManager fires that
 * broadcast at the given wall-clock time and wakes the device if needed.
 */
package com.telterel.ledene.push.usecases

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.telterel.ledene.push.receiver.DeferredNotificationReceiver
import mu.KLogging

class DeferNotificationAction constructor(
    private val context: Context,
    private val alarmManager: AlarmManager
) {
    operator fun invoke(notification: Notification, notificationId: Int, uri: Uri, triggerTime: Long) {
        val extras = Bundle()
        extras.putParcelable(DeferredNotificationReceiver.EXTRA_NOTIFICATION, notification)
        extras.putInt(DeferredNotificationReceiver.EXTRA_NOTIFICATION_ID, notificationId)

        val action = Intent(DeferredNotificationReceiver.ACTION_POST_DEFERRED_NOTIFICATION)
        action.setClass(context, DeferredNotificationReceiver::class.java)
        // The data URI keeps each PendingIntent distinct even though they all share one request
        // code. Scheduling again with the same URI updates the extras and replaces the pending
        // alarm instead of adding a second one.
        action.data = uri
        action.putExtras(extras)

        val alarmIntent = PendingIntent.getBroadcast(
            context, REQUEST_CODE, action, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, alarmIntent)

        logger.debug("Deferring notification $notificationId until $triggerTime")
    }

    companion object : KLogging() {
        const val REQUEST_CODE = 123
    }
}
