/*
 * Shows a React-rendered consent view and saves the user's answer to privacy data. Launch values
 * travel in the args bundle and reach the React view through parameters. Grant and revoke requests
 * run the update action, then answer the callback, close the screen and post a refresh event, on
 * success or error alike. Cancel only closes the screen. Attaching to the window tracks a screen
 * view for two known consent keys.
 */
package com.telterel.ledene.settings.ui.consent

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.navigation.events.OpenCardScannerEvent
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.privacy_notice.privacyNoticeDataForConsent
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import com.telterel.ledene.settings.events.RefreshPrivacySettingsEvent
import com.telterel.ledene.settings.usecase.UpdatePrivacyDataAction
import io.reactivex.functions.Action
import mu.KLogging
import javax.inject.Inject

class RnConsentController : ReactController<BaseViewModel> {

    companion object : KLogging() {
        private const val KEY_CONSENT = "consentKey"
        private const val KEY_GRANTED = "isGranted"
        private const val KEY_VERSION = "questionVersion"
        private const val KEY_VIEW_MODE = "viewMode"

        const val MODE_CONSENT = "consent"
        const val MODE_STATUS = "status"
    }

    /**
     * Stores the three values under the same keys that parameters reads back.
     */
    constructor(key: String, granted: Boolean, viewMode: String) :
            super(bundleOf(
                KEY_CONSENT to key,
                KEY_GRANTED to granted,
                KEY_VIEW_MODE to viewMode
            ))

    constructor(args: Bundle) : super(args)

    //region Injects

    @Inject lateinit var updatePrivacyDataAction: UpdatePrivacyDataAction

    override var viewModel: BaseViewModel = BaseViewModel()

    //endregion

    //region Fields

    override val rootViewName = "consent-view"

    /**
     * The request name picks the handler; grant and revoke differ only in the flag, and cancel
     * never invokes the callback.
     */
    override val requestHandlers: Map<String, (Map<String, Any?>, ReactCallback) -> Unit> = mapOf(
            "consents/granted" to { props: Map<String, Any?>, callback: ReactCallback -> changeConsentValue(props, callback, true) },
            "consents/revoked" to { props: Map<String, Any?>, callback: ReactCallback -> changeConsentValue(props, callback, false) },
            "consents/canceled" to { _: Map<String, Any?>, _: ReactCallback -> onUiThread { closeSelf() } }
    )

    //endregion

    //region Overrides

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Missing arguments fall back to a null key, not granted and "status" mode.
     */
    override val parameters get() = super.parameters.apply {
        putString(KEY_CONSENT, args.getString(KEY_CONSENT, null))
        putBoolean(KEY_GRANTED, args.getBoolean(KEY_GRANTED, false))
        putString(KEY_VIEW_MODE, args.getString(KEY_VIEW_MODE, "status"))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        trackInitialView()
    }

    /**
     * Any other key, null included, yields null, so nothing is tracked.
     */
    override fun getScreenViewEvent() = when (parameters[KEY_CONSENT]) {
        "shareBusinessCardsWithThirdParties" -> Screen.ConsentRequestBizcard
        "shareContacts" -> Screen.ConsentRequestSharing
        else -> null
    }?.let { TrackerEvent(it).trackSource() }

    //endregion

    //region Helpers

    private fun handleDone(callback: ReactCallback) {
        // Answers the React request before closing the screen and posting
        // RefreshPrivacySettingsEvent.
        callback()
        closeSelf()
        eventBus.post(RefreshPrivacySettingsEvent())
    }

    private fun changeConsentValue(props: Map<String, Any?>, callback: ReactCallback, isGranted: Boolean) {
        // A missing or non-String key makes the request a no-op, leaving the callback unanswered.
        props[KEY_CONSENT]?.let { it as? String }?.let {
            // A Double such as 2.0 becomes 2; a missing or non-Double value gives 1.
            val questionVersion = (props[KEY_VERSION] as? Double)?.toInt() ?: 1
            val params = privacyNoticeDataForConsent(it, isGranted, questionVersion)

            // On error the privacy-settings error message is shown, but handleDone still runs.
            updatePrivacyDataAction(params).bindToController(this).subscribe(
                    Action {
                        // Action takes no argument, so `it` is still the consent key; granting the
                        // business-card consent also posts the sticky card-scanner event.
                        if (it == "shareBusinessCardsWithThirdParties" && isGranted) {
                            eventBus.postSticky(OpenCardScannerEvent())
                        }

                        handleDone(callback)
                    },
                    { _ -> showMessage(R.string.privacy_settings_error); handleDone(callback) }
            )
        }
    }

    //endregion
}
