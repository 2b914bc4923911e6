/*
 * Builds notifications through CreateNotificationAction from a channel, title, subtitle and
 * deep-link URI, then posts them via NotificationManagerCompat. Updates and duplicates use fixed
 * ids, so posting one of them again replaces the one already shown. Transcription notifications
 * instead get an id taken from the clock.
 */
package com.telterel.ledene.push.notifications

import android.app.Notification

import androidx.core.app.NotificationManagerCompat

import com.telterel.ledene.R
import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.push.data.FcNotificationChannel
import com.telterel.ledene.push.usecases.CreateNotificationAction
import com.telterel.ledene.ui.contact_view.sections.StringProvider

import mu.KLogging

class NotificationDispatcher constructor(
    private val notifications: NotificationManagerCompat,
    private val stringProvider: StringProvider,
    private val timeProvider: TimeProvider,
    private val createNotificationAction: CreateNotificationAction
) {
    companion object: KLogging() {
        /**
         * These fixed ids are below the smallest clock id, 101000000, so they cannot clash with
         * uniqueId results.
         */
        private const val NOTIFICATION_ID_UPDATES = 140
        private const val NOTIFICATION_ID_DUPLICATES = 141
    }

    fun showCardTranscriptionNotification(text: String, intentUri: String) {
        showNotification(
            uniqueId(),
            createNotificationAction(
                FcNotificationChannel.Transcriptions,
                text,
                stringProvider.getString(R.string.push_default_subtitle),
                intentUri
            )
        )
    }

    fun showUpdatesNotification() {
        showNotification(
            NOTIFICATION_ID_UPDATES,
            createNotificationAction(
                FcNotificationChannel.Activity,
                stringProvider.getString(R.string.push_update_title),
                stringProvider.getString(R.string.push_update_subtitle),
                "garnezo://cp/activity/updates"
            )
        )
    }

    fun showDuplicatesNotification() {
        showNotification(
            NOTIFICATION_ID_DUPLICATES,
            createNotificationAction(
                FcNotificationChannel.Activity,
                stringProvider.getString(R.string.push_duplicates_title),
                stringProvider.getString(R.string.push_duplicates_subtitle),
                "garnezo://cp/activity/duplicates"
            )
        )
    }

    fun showNotification(id: Int, notification: Notification) {
        notifications.notify(id, notification)
        logger.debug { "Showing notification $id" }
    }

    // Id built from the current timestamp so each transcription notification stays separate
    private fun uniqueId(): Int {
        val now = timeProvider.currentDateTime()
        // The timestamp formatted as MMddHHmmss is read as a decimal number. For example, 31 Dec
        // 23:59:59 gives 1231235959, which is under Int.MAX_VALUE 2147483647, and the leading zero
        // of a month such as January drops out. Two calls within the same second return the same
        // id, so the later notification replaces the earlier one.
        val id = now.toString("MMddHHmmss")
        return id.toInt()
    }

}
