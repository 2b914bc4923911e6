/*
 * Replaces the stored enabled push types with the enabled entries of the given settings, matched
 * to NotificationType by type string. Unmatched names are dropped and duplicates collapse, so an
 * all-disabled input stores an empty set.
 */
package com.telterel.ledene.push.usecases

import com.telterel.ledene.common.preferences.enabledPushes
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType
import com.telterel.ledene.push.data.PushNotificationSettings

class SaveLocalPushSettingsAction(private val prefs: PreferenceProvider) {

    operator fun invoke(settings: PushNotificationSettings) {
        NotificationType.values().let { types ->
            settings.notificationSettings
                .filter { it.enabled }
                .map { it.notificationType }
                .mapNotNull { name -> types.find { it.type == name } }
                .toSet()
        }.also { prefs.enabledPushes = it }
    }
}
