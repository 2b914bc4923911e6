/*
 * Builds a tappable, auto-dismissing notification on the given channel, but does not post it.
 * Tapping it opens an activity through an Intent that carries the custom-URI shortcut action, with
 * the supplied URI as its data.
 */
package com.telterel.ledene.push.usecases

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.telterel.ledene.R
import com.telterel.ledene.common.shortcuts.ShortcutConstants
import com.telterel.ledene.push.data.FcNotificationChannel

class CreateNotificationAction(private val context: Context) {
    operator fun invoke(channel: FcNotificationChannel, title: String, text: String?, intentUri: String): Notification {
        val builder = NotificationCompat.Builder(context, channel.id)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, R.color.blue_light))
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(PendingIntent.getActivity(context, 0, intentUri.toIntent(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        return builder.build()
    }

    private fun String.toIntent() = Intent(ShortcutConstants.ACTION_OPEN_CUSTOM_URI, Uri.parse(this))
}
