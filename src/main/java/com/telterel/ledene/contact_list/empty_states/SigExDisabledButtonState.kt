/*
 * Models the three actions offered by the button on the disabled-sync screen. Each subclass pairs
 * a string resource for its label with what a click does through ControllerIntents. Upgrade opens
 * the store with the ContactList origin. ChangeSettings and Connect both open sync sources and
 * differ only in label.
 */
package com.telterel.ledene.contact_list.empty_states

import android.app.Activity
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.ui.ControllerIntents

sealed class SigExDisabledButtonState {
    abstract val textResId: Int
    abstract fun onClick(activity: Activity, intents: ControllerIntents)

    /**
     * The subclasses hold no state, so a fresh instance per read carries no data beyond its type.
     */
    class Upgrade : SigExDisabledButtonState() {
        override val textResId: Int = R.string.sigex_disabled_action_upgrade
        override fun onClick(activity: Activity, intents: ControllerIntents) {
            intents.startStore(activity, Origin.ContactList)
        }
    }
    class ChangeSettings : SigExDisabledButtonState() {
        override val textResId: Int = R.string.sigex_disabled_action_change
        override fun onClick(activity: Activity, intents: ControllerIntents) {
            intents.startSyncSources(activity)
        }
    }
    class Connect : SigExDisabledButtonState() {
        override val textResId: Int = R.string.sigex_disabled_action_connect
        override fun onClick(activity: Activity, intents: ControllerIntents) {
            intents.startSyncSources(activity)
        }
    }
}
