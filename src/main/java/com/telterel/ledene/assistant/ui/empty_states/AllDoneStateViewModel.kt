/*
 * Reads and extends the collection of enabled push notification types kept in preferences.
 */
package com.telterel.ledene.assistant.ui.empty_states

import com.telterel.ledene.common.preferences.enabledPushes
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType

class AllDoneStateViewModel(
    private val preferences: PreferenceProvider,
    private val saveEnabledPushesAction: SaveEnabledPushNotificationsAction
) : BaseViewModel() {

    fun hasPushEnabled(type: NotificationType) = preferences.enabledPushes.contains(type)

    fun enablePush(type: NotificationType) {
        // Builds the new collection from the current preference value plus the type and hands it
        // to the save action; nothing is written to preferences here.
        saveEnabledPushesAction(preferences.enabledPushes + type)
    }
}
