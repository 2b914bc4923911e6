/*
 * Picks the intent to launch at startup from the incoming intent's action. View and custom-URI
 * actions first try to resolve the data URI through GetIntentForUriQuery. The card-scanner and
 * create-contact shortcuts post a sticky event. Everything else, including a null intent, opens
 * the tabbed screen, and every route to the tabbed screen also schedules a sync.
 */
package com.telterel.ledene.common.usecase.intents

import android.content.Context
import android.content.Intent
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.navigation.events.OpenCardScannerEvent
import com.telterel.ledene.common.navigation.events.OpenNewContactCreationEvent
import com.telterel.ledene.common.shortcuts.ShortcutConstants
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.deeplinks.GetIntentForUriQuery
import org.greenrobot.eventbus.EventBus

class GetStartupIntentQuery(
    private val context: Context,
    private val intentForUriQuery: GetIntentForUriQuery,
    private val eventBus: EventBus,
    private val controllerIntents: ControllerIntents,
    private val scheduleSyncAction: ScheduleSyncAction
) {

    operator fun invoke(intent: Intent? = null) =
        intent.resolveAction()

    private fun Intent?.resolveAction() =
        when (this?.action) {
            Intent.ACTION_VIEW -> intentFromData() ?: defaultIntent()
            ShortcutConstants.ACTION_OPEN_CUSTOM_URI -> intentFromData() ?: defaultIntent()
            // Posting the event as sticky keeps it for subscribers that register after the tabbed
            // screen starts.
            ShortcutConstants.ACTION_CARD_SCANNER -> defaultIntent().also { eventBus.postSticky(OpenCardScannerEvent()) }
            ShortcutConstants.ACTION_CREATE_CONTACT -> defaultIntent().also { eventBus.postSticky(OpenNewContactCreationEvent(Origin.Shortcut)) }
            else -> defaultIntent()
        }

    private fun Intent?.intentFromData(): Intent? {
        val data = this?.data
        // This is null when the intent or its data is missing or the query returns null, and the
        // caller then falls back to defaultIntent.
        return data?.let { intentForUriQuery.invoke(it) }
    }

    private fun defaultIntent() =
        controllerIntents
            .tabbedScreenIntent(context)
            .also { scheduleSyncAction("User logged in without onboarding") }
}
