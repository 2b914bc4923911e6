/*
 * Hosts the React Native onboarding screen and answers the string requests its JavaScript side
 * sends, through the requestHandlers table, by calling injected actions and the view model and
 * replying through ReactCallback. createView reads the step argument once, uses it to decide
 * overlay mode, saves it, and keeps only the overlay flag. Data loading runs on the io scheduler
 * and returns on the main thread, bound until DESTROY; failures are logged and answered with a
 * fallback value. The settings round trip stores a callback that the next onAttach answers with
 * the current contacts permission state. Connected sources come back from the event bus and are
 * forwarded to the screen as events.
 */
package com.telterel.ledene.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.logging.CrashlyticsManager
import com.telterel.ledene.common.source_connector.AddSourceHelper
import com.telterel.ledene.common.system.Permission
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.device_contacts.DeviceContactPermissionStatus
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceContactsPermissionsStatusQuery
import com.telterel.ledene.common.usecase.permissions.AskPermissionAction
import com.telterel.ledene.common.usecase.permissions.OpenPermissionsSettingsAction
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.FcException.Code
import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.onboarding.usecase.SetOnboardingFinishedAction
import com.telterel.ledene.onboarding.usecase.SetOnboardingSavedStepAction
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.requireStrings
import com.telterel.ledene.react.ui.ReactController
import com.telterel.ledene.react.ui.ReactView
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.ui.BaseActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.Subscribe

class RnOnboardingController(args: Bundle?) : ReactController<RnOnboardingViewModel>(args) {

    override lateinit var viewModel: RnOnboardingViewModel

    @Inject lateinit var addSourceHelper: AddSourceHelper
    @Inject lateinit var openPermissionsAction: OpenPermissionsSettingsAction
    @Inject internal lateinit var setOnboardingSavedStepAction: SetOnboardingSavedStepAction
    @Inject internal lateinit var onboardingFinishedAction: SetOnboardingFinishedAction
    @Inject lateinit var getDeviceContactsPermissionsStatusQuery: GetDeviceContactsPermissionsStatusQuery
    @Inject lateinit var crashlyticsManager: CrashlyticsManager
    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var scheduleSyncAction: ScheduleSyncAction
    @Inject lateinit var askPermissionAction: AskPermissionAction

    /**
     * Guards permissionStateCallback, which eventGoToSettings writes and onAttach reads and
     * clears.
     */
    private val PERMISSION_CALLBACK_LOCK = "permissionStateCallback_lock"

    /**
     * Holds at most one pending answer; a second go-to-settings request replaces the earlier
     * callback, which is then never called.
     */
    private var permissionStateCallback: ReactCallback? = null

    /**
     * Each key is the string stored under EXTRA_STEP and compared in createView.
     */
    enum class OnboardingStep(val key: String) {
        Welcome("welcome"),
        DeviceContacts("device-contacts")
    }

    /**
     * Handlers whose lambda ignores the callback ("onboarding/terminate",
     * "device-contacts/enable-source", "view-did-appear") never send a reply.
     */
    override val requestHandlers: Map<String, (args: Map<String, Any?>, callback: ReactCallback) -> Unit> =
        mapOf(
            "did-complete-onboarding" to { _, callback -> this.eventOnboardingCompleted(callback) },
            "connect-source" to { args, callback -> this.eventConnectSource(args, callback) },
            "onboarding/terminate" to { _, _ -> terminateAfterDcPermsDone() },
            "show-upgrade-modal" to { _, callback -> eventShowUpgradeModal(callback) },

            "device-contacts-allow-access" to { _, callback -> eventDeviceContactAllowAccess(callback) },
            "device-contacts-go-to-settings" to { _, callback -> eventGoToSettings(callback) },
            "device-contacts-fetch-accounts" to { _, callback -> fetchAccounts(callback) },
            "device-contacts-fetch-account-images" to { args, callback -> fetchAccountImages(args, callback) },
            "device-contacts-status" to { _, callback -> checkDeviceContactPermissionStatus(callback) },

            "device-contacts/enable-source" to { args, _ -> enableSource(args) },

            "view-did-appear" to { args, _ -> onViewShown(args) }
        )

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): ReactView {
        // consume single-usage navigation arguments and persist them
        args.getString(EXTRA_STEP)
            ?.let {
                // For example, "device-contacts" gives an overlay (true), while "welcome" gives
                // false.
                val asOverlay = it == OnboardingStep.DeviceContacts.key
                args.putBoolean(IS_PERMISSION_OVERLAY, asOverlay)

                // Saves the raw step string, so a step key outside OnboardingStep is saved as it
                // is.
                setOnboardingSavedStepAction(it)

                // consume
                args.remove(EXTRA_STEP)
            }

        // Defaults to false when no step was ever supplied, for example when the extras come from
        // makeExtras().
        parameters.putBoolean("is-permission-overlay", args.getBoolean(IS_PERMISSION_OVERLAY, false))

        return super.createView(inflater, container)
    }

    /**
     * Opens DAB settings only when contacts access is granted and a BaseActivity is present. The
     * controller closes itself in every case.
     */
    private fun terminateAfterDcPermsDone() {
        onUiThread {
            val baseActivity = (activity as? BaseActivity)

            if (baseActivity != null &&
                getDeviceContactsPermissionsStatusQuery(baseActivity) == DeviceContactPermissionStatus.Granted)
                controllerIntents.startDabSettings(baseActivity)

            closeSelf()
        }
    }

    /**
     * Silently ignores a missing sourceId, or one that DabInfo cannot parse.
     */
    private fun enableSource(args: Map<String, Any?>) {
        val sourceId = args["sourceId"] as? String ?: return
        val dabInfo = DabInfo.fromIdentifyingString(sourceId) ?: return
        viewModel.enableDab(dabInfo)
    }

    /**
     * Returns without calling the callback when sourceId is missing or cannot be parsed.
     */
    private fun fetchAccountImages(args: Map<String, Any?>, callback: ReactCallback) {
        val sourceId = args["sourceId"] as? String ?: return
        val dabInfo = DabInfo.fromIdentifyingString(sourceId) ?: return

        viewModel.getAccountImages(dabInfo).subscribeOn(Schedulers.io()).bindUntil(this, ControllerEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::invoke) {
                crashlyticsManager.logException(it)
                // On failure the screen still gets an answer, an empty list.
                callback(emptyList<String>())
            }
    }

    private fun fetchAccounts(callback: ReactCallback) {
        viewModel.getAccountDetails().subscribeOn(Schedulers.io()).bindUntil(this, ControllerEvent.DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::invoke) {
                crashlyticsManager.logException(it)
                // Same fallback as fetchAccountImages: log the error, then reply with an empty
                // list.
                callback(emptyList<String>())
            }
    }

    private fun eventDeviceContactAllowAccess(callback: ReactCallback) {
        onUiThread {
            // ensureContactPermissions is passed as a lambda, so the view model decides whether
            // and when to prompt for access.
            viewModel.getDeviceContactAnalytics { ensureContactPermissions() }
                .subscribe({ analytics ->
                    viewModel.trackDeviceContactInfo(analytics)
                    callback(viewModel.isAccessGranted(analytics))
                }, {
                    crashlyticsManager.logException(it)
                    // On error, the reply is derived from empty analytics rather than left
                    // unanswered.
                    callback(viewModel.isAccessGranted(emptyMap()))
                })
        }
    }

    private fun eventOnboardingCompleted(callback: ReactCallback) {
        onUiThread {
            // With no activity, nothing below runs and the callback is never called.
            activity?.let { ctx ->

                startActivity(controllerIntents.tabbedScreenIntent(ctx))

                // The string is the reason passed to the sync scheduler.
                scheduleSyncAction("User finished address book onboarding")

                // The confirmation message is shown only when the view model invokes this lambda.
                viewModel.scheduleDabUpload { showMessage(R.string.dabs_import_confirmation) }

                onboardingFinishedAction()

                // let RN know we're ready to be dismissed
                closeSelf()
                // Called after closeSelf, matching the comment that RN waits for this reply before
                // dismissing.
                callback()
            }
        }
    }

    private fun eventConnectSource(args: Map<String, Any?>, callback: ReactCallback) {
        // Both "source" and "origin" must be strings; otherwise only an error is logged.
        requireStrings(args, "source", "origin") { (source, origin) ->
            connectList(source, origin)
        } ?: logger.error("[RC] AB connector missing source or origin")

        // The reply is sent whether or not a connection was started.
        callback()
    }

    private fun eventShowUpgradeModal(callback: ReactCallback) {
        eventBus.post(OpenPremiumStoreEvent(origin = Origin.Onboarding))
        callback()
    }

    private fun connectList(listType: String, origin: String) {
        // Without an activity the connect request is dropped.
        activity?.let { ctx ->
            addSourceHelper.connectSourceFromOnboarding(ctx, listType, origin)
        }
    }

    /**
     * Maps the origin of a connected source to the matching RN event; any other origin is ignored.
     */
    @Subscribe
    @Suppress("unused")
    fun onSourceConnected(event: RnSourceConnected) = when (event.origin) {
        "primary-contacts" ->
            dispatchEvent("onboarding/primary-contacts-did-connect-list", mapOf("ab-type" to event.list.type))
        "connected-account" ->
            dispatchEvent("onboarding/connected-account-use", mapOf("address-book-id" to event.list.id))
        "other-accounts" ->
            dispatchEvent("onboarding/other-accounts-did-connect-list")
        else -> Unit
    }

    private fun eventGoToSettings(callback: ReactCallback) {
        synchronized(PERMISSION_CALLBACK_LOCK) {
            permissionStateCallback = callback
        }
        // The stored callback is answered later, in onAttach, not here.
        openPermissionsAction()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        synchronized(PERMISSION_CALLBACK_LOCK) {
            // Invoking and then clearing under the lock answers each stored callback at most once.
            permissionStateCallback?.invoke(permissionState())
            permissionStateCallback = null
        }
    }

    /**
     * Returns null when there is no BaseActivity or the query returns null; Granted maps to
     * "granted" and every other status to "denied".
     */
    private fun permissionState(): String? = (activity as? BaseActivity)?.let { ctx ->
        when (getDeviceContactsPermissionsStatusQuery(ctx)) {
            null -> null
            DeviceContactPermissionStatus.Granted -> "granted"
            else -> "denied"
        }
    }

    private fun checkDeviceContactPermissionStatus(callback: ReactCallback) {
        onUiThread {
            // Without a BaseActivity the callback is never called.
            val baseActivity = (activity as? BaseActivity) ?: return@onUiThread

            callback(getDeviceContactsPermissionsStatusQuery(baseActivity).rnStatusString)
        }
    }

    /**
     * Emits the result of the ReadContacts request, or an error carrying ERROR_ACTIVITY_MISSING
     * when no BaseActivity is attached.
     */
    internal fun ensureContactPermissions(): Single<Boolean> {
        val baseActivity = (activity as? BaseActivity)
        val permissionSource = baseActivity?.let { askPermissionAction(baseActivity, Permission.ReadContacts) }

        return permissionSource ?: Single.error(FcException(Code.Generic, ERROR_ACTIVITY_MISSING))
    }

    private fun onViewShown(args: Map<String, Any?>) {
        // Drops the event when "name" is missing or is not a known Screen.
        val screenName = args["name"] as? String ?: return
        val screenEvent = Screen.fromScreen(screenName) ?: return

        val event = TrackerEvent(screenEvent)
        event.trackSource()
        // Only the ConnectSource screen also records the workspace type.
        if (event.event === Screen.ConnectSource) event.trackWorkspaceType()
        event.track(appTracker)
    }

    companion object : KLogging() {

        const val ERROR_ACTIVITY_MISSING = "Trying to use activity before/after it's available"

        const val EXTRA_STEP = "RnOnboardingController_step"
        const val IS_PERMISSION_OVERLAY = "RnOnboardingController_isOverlay"

        /**
         * A null step gives an empty bundle, so createView finds no EXTRA_STEP and the overlay
         * flag defaults to false.
         */
        fun makeExtras(step: OnboardingStep? = null): Bundle =
            if (step != null) bundleOf(EXTRA_STEP to step.key) else bundleOf()
    }

    /**
     * Name of the React Native root view this controller mounts.
     */
    override val rootViewName = "onboarding"
}
