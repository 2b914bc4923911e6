/*
 * Holds a mutable copy of the stored enabled push types for the settings screen, answers switch
 * state from it, and writes it through SaveEnabledPushNotificationsAction. notificationsDisabled
 * is read fresh from the system query on each access.
 */
package com.telterel.ledene.push.push_settings

import com.telterel.ledene.common.preferences.enabledPushes
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.sync.SaveEnabledPushNotificationsAction
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType
import com.telterel.ledene.settings.usecase.GetSystemNotificationsEnabledQuery

class PushSettingsViewModel(
    private val preferences: PreferenceProvider,
    private val getSystemNotificationsEnabledQuery: GetSystemNotificationsEnabledQuery,
    private val saveEnabledPushesAction: SaveEnabledPushNotificationsAction
): BaseViewModel() {

    /**
     * Copied once on first use; after that, changes are made only to this copy until save passes
     * it on.
     */
    private val enabledPushes by lazy { preferences.enabledPushes.toMutableSet() }

    val notificationsDisabled: Boolean
        get() = !getSystemNotificationsEnabledQuery()

    fun isTypeEnabled(type: NotificationType) = enabledPushes.contains(type)

    fun setTypeEnabled(type: NotificationType, isEnabled: Boolean) {
        if (isEnabled) {
            enabledPushes.add(type)
        } else {
            enabledPushes.remove(type)
        }
        save()
    }

    fun save() {
        // Compares by set equality against the stored set, so an unchanged selection writes
        // nothing.
        if (enabledPushes != preferences.enabledPushes) {
            saveEnabledPushesAction.invoke(enabledPushes)
        }
    }

}
