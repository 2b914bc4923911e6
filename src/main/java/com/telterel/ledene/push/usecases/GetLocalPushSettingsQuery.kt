/*
 * Reports whether each requested notification type is in the locally stored set of enabled pushes,
 * checking all types by default. The result keeps the order of the input list, and an empty list
 * gives empty settings.
 */
package com.telterel.ledene.push.usecases

import com.telterel.ledene.common.preferences.enabledPushes
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType
import com.telterel.ledene.push.data.PushNotificationSetting
import com.telterel.ledene.push.data.PushNotificationSettings

class GetLocalPushSettingsQuery(private val prefs: PreferenceProvider) {
    operator fun invoke(types: List<NotificationType> = NotificationType.values().toList()): PushNotificationSettings {
        val enabledPushes = prefs.enabledPushes
        return PushNotificationSettings(
            types.map { PushNotificationSetting(it.type, enabledPushes.contains(it)) }
        )
    }
}
