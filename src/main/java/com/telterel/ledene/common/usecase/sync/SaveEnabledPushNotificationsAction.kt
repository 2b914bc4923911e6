/*
 * Stores the chosen push notification types, marks them as changed and asks the job scheduler to
 * sync them.
 */
package com.telterel.ledene.common.usecase.sync

import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.preferences.enabledPushes
import com.telterel.ledene.common.preferences.pushSettingsChanged
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType

class SaveEnabledPushNotificationsAction(
        private val preferences : PreferenceProvider,
        private val scheduleManager: JobScheduleManager
) {
    operator fun invoke(enabledPushes: Set<NotificationType>) {
        preferences.enabledPushes = enabledPushes
        // Both preferences are written before the sync is scheduled, so they are already stored
        // when it is requested.
        preferences.pushSettingsChanged = true
        scheduleManager.syncPushNotificationSettings()
    }
}
