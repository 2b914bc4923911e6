/*
 * Registers one notification channel for each FcNotificationChannel value, using its id, localized
 * name and importance, on API 26 and above. On older versions invoke does nothing.
 */
package com.telterel.ledene.push.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.annotation.RequiresApi

import com.telterel.ledene.push.data.FcNotificationChannel
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class EnsureNotificationChannelsAction(
    private val notifications: NotificationManager,
    private val stringProvider: StringProvider
) {

    operator fun invoke() {
        // The channel classes exist only from API 26, so this guard matches the @RequiresApi
        // below.
        if (Build.VERSION.SDK_INT >= 26) {
            notifications.createNotificationChannels(channelList())
        }
    }

    @RequiresApi(26)
    private fun channelList(): List<NotificationChannel> {
        return enumValues<FcNotificationChannel>().map {
            NotificationChannel(it.id, stringProvider.getString(it.nameResId), it.importance)
        }
    }

}
