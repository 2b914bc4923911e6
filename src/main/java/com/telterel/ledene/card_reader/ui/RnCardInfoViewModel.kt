/*
 * Enables transcription push notifications by taking the currently enabled push types from
 * preferences, adding Transcription and handing the combined value to the save action.
 */
package com.telterel.ledene.card_reader.ui

import com.telterel.ledene.common.preferences.enabledPushes
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType

class RnCardInfoViewModel(
        private val saveEnabledPushesAction: SaveEnabledPushNotificationsAction,
        private val preferences: PreferenceProvider
) : BaseViewModel() {

    fun enableNotifications() {
        (preferences.enabledPushes + NotificationType.Transcription)
                .let(saveEnabledPushesAction::invoke)
    }
}
