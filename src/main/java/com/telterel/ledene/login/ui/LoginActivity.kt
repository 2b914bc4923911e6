/*
 * Drives onboarding as a small state machine held in currentStep, moving through basic terms,
 * sign-in, consent, upgrade and finish. EventBus subscriber methods and activity results push it
 * forward: performStep runs the action for the current step, and setNextStep picks the following
 * step from the outcome and may run it at once. Two Conductor routers share the screen. The main
 * router starts at WelcomeController, and a bottom-sheet router has a container that is shown or
 * hidden as controllers are pushed and popped. Onboarding ends by recording consent state,
 * optionally opening the store, scheduling a sync and finishing the activity.
 */
package com.telterel.ledene.login.ui

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.account.ConsentActivity_
import com.telterel.ledene.common.account.ConsentKeeper
import com.telterel.ledene.common.account.ConsentedFeature
import com.telterel.ledene.common.account.model.ConsentUpdate
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.shortcuts.ShortcutConstants
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.common.usecase.intents.TryIntentAction
import com.telterel.ledene.login.CloseOnboardingScreen
import com.telterel.ledene.login.ContinueClicked
import com.telterel.ledene.login.FinishedOnboardingPermissionsFlow
import com.telterel.ledene.login.ShowBottomSheet
import com.telterel.ledene.login.ShowProgressMask
import com.telterel.ledene.login.SignInSuccessDismissed
import com.telterel.ledene.login.SignInSuccessful
import com.telterel.ledene.login.StartOnboardingPermissionsFlow
import com.telterel.ledene.login.TermsDialog
import com.telterel.ledene.login.WelcomeSignInClicked
import com.telterel.ledene.login.ui.form.SignInFormController
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.onboarding.usecase.SyncOnboardingCompletedQuery
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.push.token.RefreshFirebaseTokenAction

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlin.jvm.JvmField

import mu.KLogging

import org.greenrobot.eventbus.Subscribe

@SuppressLint("Registered")
open class LoginActivity : ControllerActivity() {
    override val activityController: Int
        get() = R.layout.activity_w_bottom_sheet_controller
    protected lateinit var activityManager: ActivityManager

    /**
     * Every run starts at BasicConsent. setNextStep is the main place that moves it, though
     * onBackPressed, continueAfterSignIn and onCloseOnboardingScreen also set it directly.
     */
    private var currentStep = OnboardingStep.BasicConsent

    /**
     * Attached in onCreate to the bottom-sheet FrameLayout, separate from the main router that
     * hosts WelcomeController and SignInFormController.
     */
    protected lateinit var bottomSheetRouter: Router

    @JvmField
    protected var onboardingAborted = false

    /**
     * This flag and syncOnboardingCompleted must both be true before continueAfterSignIn moves on;
     * different events set them, in either order.
     */
    private var successDialogDismissed = false

    private var syncOnboardingCompleted = false

    @JvmField
    protected var receiveEmailsSelected = false

    /**
     * Set only in requestUpgrade. While it is false, completeOnboarding opens the plain
     * ControllerActivity intent, as happens when Finish is reached from the exit dialog.
     */
    private var showUpgrade = false

    @JvmField
    protected var displayedConsent = false

    override val setRootController = false

    /**
     * Hide bottom sheet when moving to (non-root) Controllers that do not require it.
     * Show the bottom sheet when moving to (non-root) Controllers that require it.
     */
    protected val bottomSheetChangeListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            to?.let {
                // A push with no from controller means the bottom-sheet router was empty, so its
                // container becomes visible before the first controller appears.
                if (from == null && isPush) {
                    container.visibility = View.VISIBLE
                }
            }
        }

        override fun onChangeCompleted(
            toController: Controller?,
            fromController: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler
        ) {
            // Popping the last controller leaves no to controller, so the container is hidden once
            // the change completes; setPopsLastView(true) in onCreate lets the router pop that
            // last controller.
            if (toController == null && fromController != null) {
                if (!isPush) {
                    container.visibility = View.GONE
                }
            }
        }
    }

    @Inject internal lateinit var appAnalyticsTracker: AppAnalyticsTracker
    @Inject internal lateinit var busboyAnalyticsTracker: AnalyticsTracker

    @Inject internal lateinit var tryIntentAction: TryIntentAction
    @Inject internal lateinit var jobScheduleManager: JobScheduleManager

    @Inject internal lateinit var accountKeeper: AccountKeeper
    @Inject internal lateinit var authKeeper: AuthKeeper
    @Inject internal lateinit var consentKeeper: ConsentKeeper

    @Inject internal lateinit var preferenceProvider: PreferenceProvider

    @Inject internal lateinit var syncOnboardingCompletedQuery: SyncOnboardingCompletedQuery
    @Inject internal lateinit var refreshFirebaseTokenAction: RefreshFirebaseTokenAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of the lateinit fields, which would otherwise throw
        // UninitializedPropertyAccessException.
        FCApp.getComponent().inject(this)

        // Passing savedInstanceState lets Conductor restore the bottom-sheet back stack after the
        // activity is recreated.
        bottomSheetRouter = Conductor.attachRouter(this, findViewById<FrameLayout>(R.id.root_bottom_sheet), savedInstanceState).apply {
            addChangeListener(bottomSheetChangeListener)
            setPopsLastView(true)
        }

        // Only an empty router gets WelcomeController as root, so a restored back stack is kept on
        // recreation.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(WelcomeController()))
        }
    }

    override fun onBackPressed() {
        // Back goes to the controllers first; the exit dialog appears only when the router has
        // nothing left to handle.
        if (!router.handleBack()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.exit_onboarding_question)
            builder.setPositiveButton(R.string.exit_btn) { di, i ->
                logger.debug("signed=${authKeeper.isLoggedIn()}, cons=${consentKeeper.hasConsent(ConsentedFeature.BASIC_CONSENT)}")
                // Signed in with basic consent, or basic consent on a premium account, ends
                // onboarding through Finish. Otherwise the user is sent to the home screen and the
                // step stays as it was.
                if (wasMandatoryOnboardingDone()) {
                    currentStep = OnboardingStep.Finish
                    performStep()
                } else if (consentKeeper.hasConsent(ConsentedFeature.BASIC_CONSENT) && accountKeeper.isPremium) {
                    currentStep = OnboardingStep.Finish
                    performStep()
                } else {
                    backToHomeScreen()
                }
            }
            builder.setNegativeButton(R.string.cancel) { di, i ->
                di.dismiss()
            }
            // An IllegalStateException from show is swallowed, so the back press then shows
            // nothing.
            try {
                builder.show()
            } catch (e: IllegalStateException) {
                // ignored
            }
        } else if (currentStep != OnboardingStep.BasicConsent) {
            setPrevStep()
        }
    }

    private fun backToHomeScreen() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        // When tryIntentAction returns false, the default back handling runs instead.
        if (!tryIntentAction(this, intent)) {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun onContinue(e: ContinueClicked) {
        performStep()
    }

    @Subscribe
    fun onWelcomeSignIn(e: WelcomeSignInClicked) {
        // The sign-in form goes on the main router, and the bottom sheet is hidden while the form
        // shows.
        router.pushController(RouterTransaction.with(SignInFormController()))
        setBottomSheetVisibility(false)
    }

    @Subscribe
    @SuppressLint("CheckResult")
    fun onSuccessfulSignIn(e: SignInSuccessful) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so the dialog is shown
        // from the UI thread whatever thread delivered the event.
        runOnUiThread {
            SignSuccessDialog_.builder().arg("signInType", e.signInType).build().show(supportFragmentManager, "success-dialog")
            setBottomSheetVisibility(false)
        }

        refreshFirebaseTokenAction.invoke()

        val event = TrackerEvent(Event.AccountVisit)
        busboyAnalyticsTracker.track(event)

        // Both success and failure of the onboarding-completed sync set the flag, so a failed sync
        // never blocks continueAfterSignIn.
        syncOnboardingCompletedQuery()
            .compose(bindToLifecycle<Any>())
            .subscribe(Action {
                syncOnboardingCompleted = true
                continueAfterSignIn()
            }, Consumer {
                logger.error("Error syncing onboarding-completed setting", it)
                syncOnboardingCompleted = true
                continueAfterSignIn()
            })
    }

    @Subscribe
    fun onSignInSuccessDismissed(e: SignInSuccessDismissed) {
        successDialogDismissed = true
        continueAfterSignIn()
    }

    protected fun onConsentResult(resultCode: Int) {
        logger.info("Onboarding activity: got consent result")
        // Any result except RESULT_CANCELED counts as success. A run is always requested, but
        // setNextStep drops it when the Consent step failed, which keeps the user on Consent.
        setNextStep(resultCode != RESULT_CANCELED, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 123, the progress mask is shown only on RESULT_OK and hidden
            // otherwise.
            123 -> showProgress(resultCode == RESULT_OK)
        }
    }

    private fun continueAfterSignIn() {
        // only continue once the success dialog is dismissed and the onboarding setting is synced
        if (successDialogDismissed && syncOnboardingCompleted) {
            runOnUiThread {
                // A sign-in during the SignIn step advances to Finish or Consent. A sign-in from
                // any other step, such as one started by WelcomeSignInClicked while still at
                // BasicConsent, restarts the flow at BasicConsent.
                if (currentStep == OnboardingStep.SignIn) {
                    setNextStep(performStep = true)
                } else {
                    logger.info("Starting onboarding consent flow after sign in")
                    currentStep = OnboardingStep.BasicConsent
                    performStep()
                }
            }
        }
    }

    @Subscribe
    fun onStartOnboardingPermissionsFlow(e: StartOnboardingPermissionsFlow) {
        // Records the emails choice, then runs whatever step is current.
        receiveEmailsSelected = e.receiveEmails
        performStep()
    }

    @Subscribe
    fun onCloseOnboardingScreen(e: CloseOnboardingScreen) {
        val authed = authKeeper.isLoggedIn()
        // The bottom sheet stays visible only for a signed-out user. Jumping to Upgrade with
        // onboardingAborted set leads straight to Finish.
        setBottomSheetVisibility(!authed)
        showProgress(false)

        currentStep = OnboardingStep.Upgrade
        onboardingAborted = true
        performStep()
    }

    @Subscribe
    fun onShowBottomSheet(e: ShowBottomSheet) {
        setBottomSheetVisibility(e.show)
    }

    private fun setBottomSheetVisibility(visible: Boolean) {
        setRouterVisibility(visible, findViewById(R.id.root_bottom_sheet))
    }

    private fun setRouterVisibility(visible: Boolean, frameLayout: FrameLayout) {
        frameLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Every step except BasicConsent hands off to its handler and returns. With basic consent
     * already given, BasicConsent advances without running the next step, and the recursive call
     * at the end runs it: a signed-in user goes from BasicConsent to Consent and then into
     * requestConsent.
     */
    private fun performStep() {
        logger.info("performStep: $currentStep")
        when (currentStep) {
            OnboardingStep.BasicConsent -> {
                if (!consentKeeper.hasConsent(ConsentedFeature.BASIC_CONSENT)) {
                    logger.debug("showing terms dialog")
                    showTermsDialog()
                    return
                } else {
                    setNextStep()
                }
            }
            OnboardingStep.SignIn -> return resumeSignIn()
            OnboardingStep.Consent -> return requestConsent()
            OnboardingStep.Upgrade -> return requestUpgrade()
            OnboardingStep.Finish -> return completeOnboarding()
        }
        performStep()
    }

    // performStep is optional to pass and has default value of false
    private fun setNextStep(currentStepSuccessful: Boolean = true, performStep: Boolean = false) {
        // Keeps the current step and drops any requested run after a failed BasicConsent or
        // Consent, or after an Upgrade that failed with no consent screen shown. In those cases
        // nothing repeats by itself.
        var nextStep: OnboardingStep = currentStep
        var shouldPerformStep = performStep

        logger.info("setNextStep: currentStep=$currentStep, currentStepSuccessful? $currentStepSuccessful, performStep? $performStep")

        when (currentStep) {
            OnboardingStep.BasicConsent -> {
                nextStep = when (currentStepSuccessful) {
                    true -> if (authKeeper.isLoggedIn()) OnboardingStep.Consent else OnboardingStep.SignIn
                    else -> { // on false
                        // if Screen is terms then do nothing and stay at the same step
                        if (currentStep == OnboardingStep.BasicConsent) shouldPerformStep = false
                        OnboardingStep.BasicConsent
                    }
                }
            }

            OnboardingStep.SignIn -> {
                // Goes to Finish when onboarding was already marked done, else to Consent. The
                // basic consent write below runs in both cases with the current consent state.
                nextStep = if (preferenceProvider.isOnboardingDone) OnboardingStep.Finish else OnboardingStep.Consent

                updateBasicConsent(consentKeeper.hasConsent(ConsentedFeature.BASIC_CONSENT))
            }

            OnboardingStep.Consent -> {
                when (currentStepSuccessful) {
                    true -> {
                        nextStep = OnboardingStep.Upgrade
                    }
                    false -> {
                        shouldPerformStep = false
                        nextStep = currentStep
                    }
                }
            }

            OnboardingStep.Upgrade -> {
                nextStep =
                    if (currentStepSuccessful || onboardingAborted) OnboardingStep.Finish
                    else if (displayedConsent) OnboardingStep.Consent
                    else {
                        shouldPerformStep = false
                        currentStep
                    }

            }

            else -> {
                // Finish, or any step not listed, has no successor; it is logged with a stack
                // trace and kept.
                val errMsg = "Wrong step"
                val wrongStep = RuntimeException("Called with unexpected value '$currentStep'")
                logger.error(errMsg, wrongStep)
                nextStep = currentStep
            }
        }
        currentStep = nextStep
        logger.info("setNextStep: currentStep=$currentStep")
        if (shouldPerformStep) {
            logger.info("setNextStep: performing step")
            performStep()
        }
    }

    private fun wasMandatoryOnboardingDone() = authKeeper.isLoggedIn() && consentKeeper.hasConsent(ConsentedFeature.BASIC_CONSENT)

    private fun setPrevStep() {
    }

    private fun updateBasicConsent(basicConsentTypesGranted: Boolean) {
        // Sent as one batch: the ReceiveEmails update first, then one update per type that
        // BASIC_CONSENT requires, all sharing the granted flag. If two types were required, three
        // updates go out.
        consentKeeper.updateConsents(
            listOf(
                ConsentUpdate(Consent.Type.ReceiveEmails, receiveEmailsSelected)
            ) +
                getConsentUpdatesForFeature(ConsentedFeature.BASIC_CONSENT, basicConsentTypesGranted)
        )
        logger.info("basic consent update completed")
    }

    private fun getConsentUpdatesForFeature(feature: ConsentedFeature, isGranted: Boolean): List<ConsentUpdate> = feature.requiredConsentTypes.map { ConsentUpdate(it, isGranted) }

    private fun showTermsDialog() {
        val dialog = TermsDialog(this)
        // Only the positive button grants consent and advances. Any other button records the
        // refusal and hides progress, leaving the step at BasicConsent so the next ContinueClicked
        // shows the dialog again.
        dialog.setOnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    updateBasicConsent(true)
                    setNextStep(performStep = true)
                }
                else -> {
                    updateBasicConsent(false)
                    showProgress(show = false)
                }
            }
        }
        try {
            dialog.show()
        } catch (e: IllegalStateException) {
            // ignored
        }
    }

    private fun showProgress(show: Boolean) {
        eventBus.post(ShowProgressMask(show))
    }

    private fun resumeSignIn() {
        // Leaves currentStep at SignIn; the step moves on only when continueAfterSignIn has seen
        // both sign-in events.
        setBottomSheetVisibility(true)
        eventBus.post(FinishedOnboardingPermissionsFlow())
    }

    private fun requestConsent() {
        // The shortcut applies only before the screen has been shown. With all consents granted it
        // advances to Upgrade, and because that runs at once, Finish and finish() happen before
        // updateConsentAnalytics is called.
        if (!displayedConsent) {
            if (consentKeeper.hasConsent(ConsentedFeature.ALL)) {
                setNextStep(performStep = true)
                consentKeeper.updateConsentAnalytics()
                return
            }
        }
        // Launches the consent screen for every feature with request code 4541, then marks it as
        // shown.
        ConsentActivity_.IntentBuilder_(this).setRequestedFlow(ConsentedFeature.ALL.name).startForResult(4541)
        displayedConsent = true
    }

    private fun requestUpgrade() {
        val accountInfo = accountKeeper.getAccountInfo()
        // The store is offered when there is no account info or the account is not premium. Either
        // way the step advances with success, which leads to Finish.
        showUpgrade = accountInfo == null || !accountInfo.isPremium

        if (!showUpgrade) {
            logger.warn("Skipping store screen")
        }

        setNextStep(performStep = true)
    }

    private fun completeOnboarding() {
        val basicConsentGiven = consentKeeper.hasConsent(ConsentedFeature.BASIC_CONSENT)
        logger.info("onboarding done? $basicConsentGiven")

        // The done flag mirrors basic consent, so finishing without that consent leaves onboarding
        // marked not done.
        preferenceProvider.isOnboardingDone = basicConsentGiven

        if (basicConsentGiven) {
            val event = TrackerEvent(Event.OnboardingComplete)
                .add(
                    "general_consent_status",
                    if (consentKeeper.hasConsent(ConsentedFeature.ALL)) "allow" else "deny"
                )
            appAnalyticsTracker.track(event)
        }

        var intent = Intent(this, ControllerActivity::class.java)
        // The store action is addressed explicitly to ControllerActivity in this package by
        // component name.
        if (showUpgrade) {
            intent = Intent(ShortcutConstants.ACTION_OPEN_STORE)
            intent.component = ComponentName(packageName, ControllerActivity::class.java.name)
        }

        startActivity(intent)
        // A sync is scheduled before finish() closes this activity.
        jobScheduleManager.scheduleSync("Onboarding")
        finish()
    }

    companion object : KLogging()
}
