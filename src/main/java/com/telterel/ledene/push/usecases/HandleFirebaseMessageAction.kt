/*
 * Routes the data of an incoming push message. Messages are dropped unless their account id
 * matches the logged-in account and an event key is present. The address-book change event
 * schedules a sync regardless of user preferences. Any other event is handled only if its type is
 * among the enabled pushes, and is then passed with the full data map to a dedicated handler or
 * turned into a dispatcher notification.
 */
package com.telterel.ledene.push.usecases

import com.telterel.ledene.common.preferences.enabledPushes
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.data.NotificationType
import com.telterel.ledene.push.notifications.NotificationDispatcher
import mu.KLogging

class HandleFirebaseMessageAction(
    private val isSameAccount: IsSameAccountQuery,
    private val scheduleSyncAction: ScheduleSyncAction,
    private val preferenceProvider: PreferenceProvider,
    private val handleCardTranscriptionAction: HandleCardTranscriptionMessageAction,
    private val handleBirthdayMessageAction: HandleBirthdayMessageAction,
    private val notificationDispatcher: NotificationDispatcher
) {

    companion object : KLogging() {
        const val KEY_ACCOUNT_ID = "accountId"
        const val KEY_EVENT = "event"
        const val EVENT_AB_CHANGED = "ab-changed"
    }

    operator fun invoke(data: Map<String, String>) {
        logger.debug("Handling message")


        if (!isSameAccount(data[KEY_ACCOUNT_ID])) {
            logger.debug("Wrong account - ignoring message")
            return
        }

        // logger.debug returns Unit, so this line logs and exits when the event key is absent.
        val event = data[KEY_EVENT] ?: return logger.debug("No message event - ignoring")
        if (event != EVENT_AB_CHANGED) {
            checkDisableableEvents(event, data)
        } else {
            scheduleSyncAction("Received push message")
        }
    }

    private fun checkDisableableEvents(event: String, data: Map<String, String>) {
        // Matching is by the raw type string, so the else branch below is reached only by an
        // enabled type that has no case here.
        val enabledPushes = preferenceProvider.enabledPushes.map { it.type }
        if (!enabledPushes.contains(event)) {
            logger.debug("Received event is disabled by user - ignoring")
        } else {
            when (event) {
                NotificationType.Transcription.type -> handleCardTranscriptionAction(data)
                NotificationType.Updates.type -> notificationDispatcher.showUpdatesNotification()
                NotificationType.Duplicates.type -> notificationDispatcher.showDuplicatesNotification()
                NotificationType.Birthdays.type-> handleBirthdayMessageAction(data)
                else -> logger.debug("Unknown event message - ignoring")
            }
        }
    }
}
