/*
 * Shows the card-scan info React view, passing two boolean flags from its argument bundle to the
 * view as parameters and answering two requests from it. A dismiss request closes the controller
 * on the UI thread, and a notify-me request first asks the view model to enable notifications and
 * then dismisses. Every detach posts a CardScanInfoDismissedEvent, whichever path closed the view.
 */
package com.telterel.ledene.card_reader.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.telterel.ledene.card_reader.events.CardScanInfoDismissedEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import mu.KLogging

class RnCardInfoController(args: Bundle) : ReactController<RnCardInfoViewModel>(args) {

    override lateinit var viewModel: RnCardInfoViewModel

    override val rootViewName = "card-scan-info"

    /**
     * Both handlers ignore the request payload and the callback.
     */
    override val requestHandlers = mapOf<String, (Map<String, *>, ReactCallback) -> Unit>(
            "card-scan-info/dismiss" to { _, _ -> dismiss() },
            "card-scan-info/notify-me" to { _, _ -> enableNotifications() }
    )

    companion object : KLogging() {
        private const val KEY_INFO = "presentInfo"
        private const val KEY_NOTIFICATION = "askForNotification"
    }

    constructor(presentInfo: Boolean, askForNotification: Boolean) : this(bundleOf(
            KEY_INFO to presentInfo,
            KEY_NOTIFICATION to askForNotification))

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override val parameters: Bundle
        get() {
            val map = super.parameters

            // A missing key defaults to true, so a bundle without these flags both presents the
            // info and asks for notifications.
            map.putBoolean(KEY_INFO, args.getBoolean(KEY_INFO, true))
            map.putBoolean(KEY_NOTIFICATION, args.getBoolean(KEY_NOTIFICATION, true))
            return map
        }

    private fun dismiss() = onUiThread {
        closeSelf()
    }

    /**
     * The preference save runs on the calling thread before dismiss switches to the UI thread to
     * close.
     */
    private fun enableNotifications() {
        viewModel.enableNotifications()
        dismiss()
    }

    /**
     * Posted before the base detach runs, on each detach whether or not a request handler caused
     * it.
     */
    override fun onDetach(view: View) {
        eventBus.post(CardScanInfoDismissedEvent())
        super.onDetach(view)
    }
}
