/*
 * Gives the shared all-done state its updates-specific values: the notification type, texts and
 * image. It uses the same drawable that NoUpdatesStateController shows to premium users.
 */
package com.telterel.ledene.assistant.ui.empty_states

import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.push.data.NotificationType

class UpdateAllDoneStateController : AllDoneStateController() {
    override val notificationType = NotificationType.Updates
    override val successText = R.string.assistant_success_no_more_updates
    override val shareText = R.string.updates_share_text
    override val imageRes = R.drawable.assistant_updates
    override val getNotifiedText = R.string.assistant_success_get_notified_updates
    override val notificationEnabledText = R.string.assistant_success_get_notified_updates_message

    /**
     * Passing this as UpdateAllDoneStateController picks the AppComponent overload for this
     * subclass.
     */
    override fun inject(component: AppComponent) = component.inject(this)
}
