/*
 * Reports whether the system currently lets this app post notifications, using
 * NotificationManagerCompat.
 */
package com.telterel.ledene.settings.usecase

import androidx.core.app.NotificationManagerCompat

class GetSystemNotificationsEnabledQuery(
    private val notifications: NotificationManagerCompat
) {
    operator fun invoke(): Boolean = notifications.areNotificationsEnabled()
}
