/*
 * Turns EventBus navigation events into launches of the card reader and of the contact creation,
 * contact view and contact edit screens, using the activity last passed to onResume. onResume and
 * onPause must come in pairs: one stores a weak activity reference and registers, the other clears
 * it and unregisters. Every handler is sticky, so an event posted while paused stays on the bus
 * and is delivered on the next onResume.
 */
package com.telterel.ledene.common.navigation

import com.telterel.ledene.card_reader.usecases.StartCardReaderAction
import com.telterel.ledene.common.navigation.events.OpenCardScannerEvent
import com.telterel.ledene.common.navigation.events.OpenContactActivityEvent
import com.telterel.ledene.common.navigation.events.OpenContactEditActivityEvent
import com.telterel.ledene.common.navigation.events.OpenNewContactCreationEvent
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery
import com.telterel.ledene.common.util.safeRegister
import com.telterel.ledene.common.util.safeUnregister
import com.telterel.ledene.ui.BaseActivity

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Starts Activities and Controllers when other components dispatch events.
 */
class AppShortcutsComponent(
        private val startCardReaderAction: StartCardReaderAction,
        private val getContactActivityIntentQuery: GetContactActivityIntentQuery,
        private val controllerIntents: ControllerIntents,
        private val eventBus: EventBus) {

    /**
     * Weak so that this component does not keep a paused or finished activity alive; it is null
     * from onPause until the next onResume.
     */
    private var activityRef: WeakReference<BaseActivity>? = null

    /**
     * Runs the block only while a live activity is held; otherwise nothing happens, and the
     * handler's sticky event stays on the bus for a later resume.
     */
    private fun withActivity(block: (BaseActivity) -> Unit) {
        activityRef?.get()?.let(block)
    }

    fun onResume(activity: BaseActivity) {
        // Set before registering, because registration can deliver stored sticky events at once,
        // and withActivity would skip them without an activity.
        activityRef = WeakReference(activity)
        eventBus.safeRegister(this)
    }

    fun onPause() {
        activityRef = null
        eventBus.safeUnregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun openCardScanner(e: OpenCardScannerEvent) = withActivity { activity ->
        eventBus.removeStickyEvent(e)
        startCardReaderAction(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun openNewContact(e: OpenNewContactCreationEvent) = withActivity { activity ->
        eventBus.removeStickyEvent(e)
        controllerIntents.startContactCreatePersonal(activity, e.origin)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun openContact(e: OpenContactActivityEvent) = withActivity { activity ->
        eventBus.removeStickyEvent(e)

        val intent = getContactActivityIntentQuery(activity, e.contactRef, e.origin)
        activity.startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun openContactEdit(e: OpenContactEditActivityEvent) = withActivity { activity ->
        eventBus.removeStickyEvent(e)
        controllerIntents.startContactEditPersonal(activity, e.origin, e.contactRef)
    }
}
