/*
 * Gives the shared all-done state its duplicates-specific values: the notification type, the
 * success, share and notification texts, and the image. AllDoneStateController reads these
 * overrides in place of its own.
 */
package com.telterel.ledene.assistant.ui.empty_states

import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.push.data.NotificationType

class MergeAllDoneStateController : AllDoneStateController() {
    override val notificationType = NotificationType.Duplicates
    override val successText = R.string.assistant_no_more_duplicates
    override val shareText = R.string.duplicates_share_text
    override val imageRes = R.drawable.assistant_duplicates
    override val getNotifiedText = R.string.assistant_success_get_notified_duplicates
    override val notificationEnabledText = R.string.assistant_success_get_notified_duplicates_message

    /**
     * Passing this as MergeAllDoneStateController picks the AppComponent overload for this
     * subclass.
     */
    override fun inject(component: AppComponent) = component.inject(this)
}
