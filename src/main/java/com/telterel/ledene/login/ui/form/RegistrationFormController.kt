/*
 * Runs the sign-up form inside a bottom sheet, giving a shared login form base its registration
 * strings, events and layout, and restyling the sheet and system bars as it collapses or expands.
 * A password rules popup follows the password field's focus, typing and clicks, and is refreshed
 * by each validation. Pressing either sign-up button records the chosen path (email and password
 * kept, or both cleared for Google) and posts an event that starts the onboarding permissions
 * flow. When the matching finish event arrives through the event bus, the recorded choice picks
 * which registration request runs. Both requests send attribution data plus a consent map, and on
 * success set analytics user properties and call handleBack. The recorded email and password are
 * written to and read back from view state so the pending choice survives view recreation.
 */
package com.telterel.ledene.login.ui.form

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.bottom_sheet.BottomSheetController
import com.telterel.ledene.common.util.addTextChangedListeners
import com.telterel.ledene.common.util.setSystemBarsColor
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBox
import com.telterel.ledene.login.FinishedOnboardingPermissionsFlow
import com.telterel.ledene.login.StartOnboardingPermissionsFlow
import com.telterel.ledene.login.WelcomeSignInClicked
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.login.ui.view.RulesListPopup
import com.telterel.ledene.login.usecases.RegisterWithEmailAction
import com.telterel.ledene.login.usecases.RegisterWithSsoAction
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.model.network.Scope
import com.telterel.util.ActivityRef
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Single

import javax.inject.Inject

import mu.KLogging

import org.greenrobot.eventbus.Subscribe

class RegistrationFormController(args: Bundle? = null) : BaseLoginFormController(args), BottomSheetController {

    override val emailInputHintRes = R.string.login_registration_email_hint
    override val passwordInputHintRes = R.string.login_registration_password_hint
    override val googleButtonRes = R.string.login_registration_google_sign_up
    override val emailButtonRes = R.string.login_registration_email_sign_up
    override val extraActionRes get() = R.string.login_form_email_sign_in
    override val userAccountEvent: Event = Event.UserAccountSignUp
    override val userAccountFailEvent: Event = Event.UserAccountSignUpFail
    override val formType: String get() = "Registration"

    /**
     * A non-null value marks a pending email sign-up and null a pending Google one;
     * onFinishedOnboardingPermissionsFlow reads this to choose the request.
     */
    private var savedEmail: String? = null
    private var savedPassword: String? = null

    override var behavior: BottomSheetBehavior<FrameLayout>? = null

    @Inject
    lateinit var ssoRegisterAction: RegisterWithSsoAction

    @Inject
    lateinit var emailRegistrationAction: RegisterWithEmailAction

    private var tooltip: RulesListPopup? = null
    /**
     * Plain white with square corners, used whenever the sheet is in any state other than
     * collapsed.
     */
    private val expandedDrawable = GradientDrawable().run {
        setColor(android.graphics.Color.WHITE)
        this
    }
    private val collapsedDrawable = GradientDrawable().run {
        setColor(android.graphics.Color.WHITE)
        // GradientDrawable reads these as x/y radius pairs for top-left, top-right, bottom-right
        // and bottom-left, so only the two top corners round by 50 px.
        cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 0f, 0f, 0f, 0f)
        this
    }
    /**
     * Collapsed and expanded reuse adjustViewToState; dragging switches to the dark bars and
     * rounded background at once; settling, hidden and other states leave the look unchanged.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> adjustViewToState(bottomSheet, newState)
                BottomSheetBehavior.STATE_DRAGGING -> {
                    activity?.setSystemBarsColor(resources!!.getColor(R.color.black_material), false)
                    bottomSheet.background = collapsedDrawable
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    adjustViewToState(bottomSheet, newState)
                    setLightStatusBarIfNeeded()
                    // The screen view is tracked again on every expansion, not only on first
                    // display.
                    getScreenViewEvent()?.track(appTracker)
                }
            }
        }

        // Slide progress does not drive any styling; only discrete state changes do.
        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun inject(component: AppComponent) {
        // The base class is injected first, then component.inject fills the two @Inject actions
        // below.
        super.inject(component)
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.createView(inflater, container)
        // Only when a behavior is already set here: the callback is registered and the current
        // state is applied now, because the callback fires on changes only.
        behavior?.run {
            setupBottomSheetBehavior()
            adjustViewToState(view, state)
        }

        val context = view.context

        // The popup is anchored to the password input so the rules appear next to the field being
        // typed.
        tooltip = RulesListPopup(context, passwordLayout.input)
        with(passwordLayout.input) {
            setOnFocusChangeListener { _, hasFocus ->
                this@RegistrationFormController.tooltip?.run {
                    if (hasFocus) show()
                    else dismiss()
                }
            }
            // Typing reopens the popup if it was dismissed, for example by a tap on the
            // background.
            addTextChangedListeners(after = {
                this@RegistrationFormController.tooltip?.run {
                    if (!isShowing) show()
                }
            })
            setOnClickListener {
                this@RegistrationFormController.tooltip?.run {
                    if (!isShowing) show()
                }
            }
        }

        view.findViewById<ImageView>(R.id.resize).setOnClickListener {
            behavior?.run {
                // Any state other than expanded, including dragging or settling, toggles to
                // expanded.
                state = if (state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Tapping outside the fields closes the popup without moving focus.
        view.findViewById<RelativeLayout>(R.id.login_form_background).setOnClickListener {
            tooltip?.run {
                if (isShowing) dismiss()
            }
        }

        setUpCheckboxes(view)

        return view
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        with(outState) {
            // Both keys are read back in onRestoreViewState, so the pending email path is kept
            // across view recreation.
            putString(SAVED_EMAIL_KEY, savedEmail)
            putString(SAVED_PASSWORD_KEY, savedPassword)
        }
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        with(savedViewState) {
            savedEmail = getString(SAVED_EMAIL_KEY)
            savedPassword = getString(SAVED_PASSWORD_KEY)
        }
    }

    /**
     * Anything not collapsed is styled as expanded: white bars with the light flag, the close icon
     * and the square background.
     */
    private fun adjustViewToState(view: View, state: Int) {
        when {
            state == BottomSheetBehavior.STATE_COLLAPSED -> {
                activity?.setSystemBarsColor(view.resources!!.getColor(R.color.black_material), false)
                view.findViewById<ImageView>(R.id.resize).setImageResource(R.drawable.ic_open_bottom_sheet)
                view.background = collapsedDrawable
            }
            else -> {
                activity?.setSystemBarsColor(view.resources!!.getColor(R.color.white), true)
                view.findViewById<ImageView>(R.id.resize).setImageResource(R.drawable.ic_close_bottom_sheet)
                view.background = expandedDrawable
            }
        }
    }

    override fun onDestroyView(view: View) {
        // The popup is dismissed before the reference is dropped so it does not stay on screen
        // after its anchor view goes.
        tooltip?.dismiss()
        tooltip = null
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        behavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    override val signInType: Type? get() {
        return Type.SignUp
    }

    /**
     * Yields "true" or "false" as text, falling back to "false" when there is no view or no
     * checkbox.
     */
    override val shareContactStatus get() =
        view?.run {
            findViewById<IndeterminateCheckBox>(R.id.login_form_contact_checkbox)?.isChecked?.toString()
        } ?: "false"


    override fun handleEmailButtonClick(email: String, password: String) {
        super.handleEmailButtonClick(email, password)
        // Stored before the event is posted, so the values are in place whenever the finish event
        // comes back.
        savedEmail = email
        savedPassword = password
        eventBus.post(StartOnboardingPermissionsFlow())
        tooltip?.dismiss()
    }

    override fun handleGoogleButtonClick() {
        super.handleGoogleButtonClick()
        savedEmail = null
        savedPassword = null
        // Unlike the email path, the Google path passes the contact checkbox state into the start
        // event.
        eventBus.post(StartOnboardingPermissionsFlow(view?.findViewById<IndeterminateCheckBox>(R.id.login_form_contact_checkbox)?.isChecked ?: false))
    }

    // A Google sign-up clears the saved email, so its absence picks the registration path to resume
    @Subscribe fun onFinishedOnboardingPermissionsFlow(e: FinishedOnboardingPermissionsFlow) {
        if (savedEmail == null) {
            resumeGoogleRegistration()
        } else {
            resumeEmailRegistration()
        }
    }

    private fun resumeGoogleRegistration() {
        // Without an attached activity nothing is started and neither handler runs.
        activity?.let {
            doGoogleRegistration(ActivityRef(it), getPrivacyData())
                .plugInitialSync()
                .subscribe({
                    handleSuccess(Type.Sso)
                    setSsoSignUpProperty()
                }, {
                    handleError(it)
                })
        }
    }

    private fun resumeEmailRegistration() {
        // The double-bang asserts rely on handleEmailButtonClick always setting both values
        // together.
        doEmailRegistration(savedEmail!!, savedPassword!!, getPrivacyData())
            .plugInitialSync()
            .subscribe({
                handleSuccess(Type.Email)
                // savedEmail is read again at success time to derive the sign-up method property.
                setEmailSignUpProperty(savedEmail!!)
            }, {
                handleError(it)
            })
    }

    /**
     * Attribution data is fetched first and fed into the SSO call; the request is bound until the
     * controller's DESTROY event, with scope defaulting to Scope.Default.
     */
    private fun doGoogleRegistration(activityRef: ActivityRef, privacyData: Map<String, Any>, scope: Scope = Scope.Default): Single<FcOAuthTokenResponse> {
        return getAttributionDataAction()
            .flatMap { attributionData -> ssoRegisterAction(activityRef, scope, privacyData, attributionData) }
            .bindUntil(this, ControllerEvent.DESTROY)
            .bindControlAvailability()
    }

    private fun doEmailRegistration(email: String, password: String, privacyData: Map<String, Any>): Single<FcOAuthTokenResponse> {
        return getAttributionDataAction()
            .flatMap { attributionData -> emailRegistrationAction(email, password, privacyData, attributionData) }
            .bindToController(this)
            .bindControlAvailability()
            .saveCredentialsToSmartLock(email, password)
    }

    /**
     * Each check refreshes the popup's rule boxes, so the popup reflects the latest password even
     * when the result is not used.
     */
    override fun validatePassword(password: String): Boolean {
        val validation = viewModel.isValidNewPassword(password)
        tooltip?.setRuleBoxes(validation)
        return validation.isValid
    }

    override val layoutRes: Int get() {
        return R.layout.view_login_form_signup
    }

    override fun handleSuccess(signInType: Type) {
        // Base success handling runs first, then the platform property is set before handleBack is
        // called.
        super.handleSuccess(signInType)
        setSignUpPlatformProperty()
        handleBack()
    }

    private fun setSsoSignUpProperty() {
        (appTracker as? AppAnalyticsTracker)?.run {
            setUserProperty(Property.User.signUpMethod("google"))
        }
    }

    private fun setEmailSignUpProperty(emailAddress: String) {
        (appTracker as? AppAnalyticsTracker)?.run {
            setUserProperty(Property.User.signUpMethod(emailAddress.substringAfter("@")))
        }
    }

    private fun setSignUpPlatformProperty() {
        (appTracker as? AppAnalyticsTracker)?.run {
            setUserProperty(Property.User.signUpPlatform())
        }
    }

    private fun getPrivacyData(): Map<String, Any> {
        // Builds {"consents": {"acceptPrivacyPolicy": {"isGranted": x, "questionVersion": 1},
        // ...}}; privacy policy and terms share one hasConsented result, and receiveEmails comes
        // from the checkbox, defaulting to false.
        return mapOf("consents" to mapOf(
            createConsent("acceptPrivacyPolicy", hasConsented(), 1),
            createConsent("acceptTermsOfService", hasConsented(), 1),
            createConsent("receiveEmails", view?.findViewById<IndeterminateCheckBox>(R.id.login_form_contact_checkbox)?.isChecked ?: false, 1)
        ))
    }

    private fun createConsent(key: String, isGranted: Boolean, version: Int): Pair<String, Map<String, Any>> {
        return key to mapOf("isGranted" to isGranted, "questionVersion" to version)
    }

    /**
     * True only as consentKeeper judges both privacy policy and terms of use together.
     */
    private fun hasConsented() = consentKeeper.hasConsent(Consent.Type.PrivacyPolicy, Consent.Type.TermsOfUse)

    override fun performExtraActionClick(it: View?) {
        // The sign-in link is handed off through the event bus rather than handled in this
        // controller.
        eventBus.post(WelcomeSignInClicked())
    }

    private fun setUpCheckboxes(view: View) {
        // The contact opt-in row is made visible here, and its label forwards taps through
        // performClick so the checkbox's own click handling runs.
        view.findViewById<LinearLayout>(R.id.login_form_contact_container).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.login_form_contact_text).setOnClickListener {
            view.findViewById<IndeterminateCheckBox>(R.id.login_form_contact_checkbox).performClick()
        }
    }

    private fun setupBottomSheetBehavior() {
        behavior?.run {
            isFitToContents = true
            // Falls back to 500 px when no resources are available.
            peekHeight = resources?.getDimensionPixelSize(R.dimen.login_welcome_bottom_sheet) ?: 500

            // This callback is removed in onDestroy, not when the view is destroyed.
            addBottomSheetCallback(bottomSheetCallback)
        }
    }

    companion object : KLogging() {
        const val SAVED_EMAIL_KEY = "saved_email_key"
        const val SAVED_PASSWORD_KEY = "saved_password_key"
    }
}
