package com.telterel.ledene.common.usecase.sync

import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.preferences.setEnabledPushes
import com.telterel.ledene.common.preferences.setPushSettingsChanged
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType

class SaveEnabledPushNotificationsAction(
        private val preferences : PreferenceProvider,
        private val scheduleManager: JobScheduleManager
) {
    operator fun invoke(enabledPushes: Set<NotificationType>) {
        preferences.setEnabledPushes(enabledPushes)
        // Both preferences are written before the sync is scheduled, so the scheduled work can
        // read the new set and the changed flag.
        preferences.setPushSettingsChanged(true)
        scheduleManager.syncPushNotificationSettings()
    }
}
