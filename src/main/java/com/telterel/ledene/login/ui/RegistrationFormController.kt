/*
 * Turns the shared login form into a sign-up form: it reuses the base layout and flow, swaps in
 * sign-up strings, adds a password-rules popup, and shows terms and contact consent checkboxes.
 * createView builds the popup and wires the checkboxes. validatePassword feeds each rule result
 * into the popup. Both sign-up buttons read the checkboxes into a consents map, run registration
 * through plugInitialSync, and on success set the tracker identity, record sign-up analytics
 * properties and post SignInSuccessful. The popup lives from createView until onDestroyView.
 */
package com.telterel.ledene.login.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.common.util.addLinkSpan
import com.telterel.ledene.common.util.addSpan
import com.telterel.ledene.common.util.addTextChangedListeners
import com.telterel.ledene.common.view.indeterminate_checkbox.IndeterminateCheckBox
import com.telterel.ledene.login.events.SignInSuccessful
import com.telterel.ledene.login.ui.form.BaseLoginFormController
import com.telterel.ledene.login.ui.view.RulesListPopup
import com.telterel.util.ActivityRef
import com.google.android.material.textfield.TextInputEditText

import mu.KLogging

class RegistrationFormController(
        args: Bundle? = null
) : BaseLoginFormController(args) {

    override val titleRes = R.string.login_registration_title
    override val emailInputHintRes = R.string.login_registration_email_hint
    override val passwordInputHintRes = R.string.login_registration_password_hint
    override val googleButtonRes = R.string.login_registration_google_sign_up
    override val emailButtonRes = R.string.login_registration_email_sign_up

    /**
     * Nullable because the popup only exists between createView and onDestroyView; every use goes
     * through ?. so late callbacks do nothing.
     */
    private var tooltip: RulesListPopup? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.createView(inflater, container)
        // The popup gets the password input. The listeners below open it on focus, typing or a
        // click, and close it on blur or a tap on the form background.
        tooltip = RulesListPopup(view.context, view.findViewById<TextInputEditText>(R.id.login_form_password_input))
        view.findViewById<TextInputEditText>(R.id.login_form_password_input).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) tooltip?.show() else tooltip?.dismiss()
        }
        // The isShowing guard lets typing reopen the popup after a background tap has dismissed
        // it, without calling show twice.
        view.findViewById<TextInputEditText>(R.id.login_form_password_input).addTextChangedListeners({
            tooltip?.apply { if (!isShowing) show() }
        })
        view.findViewById<TextInputEditText>(R.id.login_form_password_input).setOnClickListener {
            tooltip?.apply { if (!isShowing) show() }
        }
        view.findViewById<LinearLayout>(R.id.login_form_background).setOnClickListener {
            tooltip?.apply { if (isShowing) dismiss() }
        }
        view.findViewById<LinearLayout>(R.id.login_form_background).background = null

        setUpCheckboxes(view)

        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        trackInitialView()
    }

    override fun onDestroyView(view: View) {
        // Dismissed before the reference is dropped so a visible popup is not left behind once the
        // view is gone.
        tooltip?.dismiss()
        tooltip = null
        super.onDestroyView(view)
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.SignUp).trackSource()

    override fun handleGoogleButtonClick() {
        activity?.let {
            // The registration call is passed to plugInitialSync before subscribing. handleSuccess
            // runs before the sign-up method property is set.
            plugInitialSync(doGoogleRegistration(ActivityRef(it), getPrivacyData()))
                    .subscribe({
                        handleSuccess()
                        setSsoSignUpProperty()
                    }, ::handleError)
        }
    }

    override fun handleEmailButtonClick(email: String, password: String) {
        plugInitialSync(doEmailRegistration(email, password, getPrivacyData()))
                .subscribe({
                    handleSuccess()
                    setEmailSignUpProperty(email)
                }, ::handleError)
    }

    /**
     * Each validation pushes the full rule breakdown into the popup's boxes and reports only the
     * overall isValid result.
     */
    override fun validatePassword(password: String): Boolean {
        val rules = viewModel.isValidNewPassword(password)
        tooltip?.setRuleBoxes(rules)
        return rules.isValid
    }

    /**
     * Email sign-up also needs the terms checkbox. Comparing with == true treats a missing view or
     * checkbox as unchecked.
     */
    override fun isEmailLoginPossible() = super.isEmailLoginPossible()
            && view?.findViewById<IndeterminateCheckBox>(R.id.login_form_terms_checkbox)?.isChecked == true

    /**
     * Unlike email, Google sign-up skips the base checks and depends only on the terms checkbox.
     */
    override fun isGoogleLoginPossible() = view?.findViewById<IndeterminateCheckBox>(R.id.login_form_terms_checkbox)?.isChecked == true

    private fun getPrivacyData(): Map<String, Any> {
        // Privacy policy and terms of service share one checkbox
        val acceptPrivacyPolicy = view?.findViewById<IndeterminateCheckBox>(R.id.login_form_terms_checkbox)?.isChecked == true
        // Both values read the same checkbox, so the privacy and terms consents always carry the
        // same value.
        val acceptTermsOfService = view?.findViewById<IndeterminateCheckBox>(R.id.login_form_terms_checkbox)?.isChecked == true
        val receiveEmails = view?.findViewById<IndeterminateCheckBox>(R.id.login_form_contact_checkbox)?.isChecked == true
        // Builds {"consents": {"acceptPrivacyPolicy": {"isGranted": true, "questionVersion": 1},
        // ...}}, with version 1 for all three consents.
        return mapOf(
                "consents" to mapOf(
                        createConsent("acceptPrivacyPolicy", acceptPrivacyPolicy, 1),
                        createConsent("acceptTermsOfService", acceptTermsOfService, 1),
                        createConsent("receiveEmails", receiveEmails, 1)
                )
        )
    }

    private fun handleSuccess() {
        // The tracker identity is set before the platform property is recorded and before the
        // success event is posted.
        identityTracker.setTrackerIdentity()
        setSignUpPlatformProperty()
        logger.debug { "Registration successful" }
        eventBus.post(SignInSuccessful())
    }

    /**
     * User properties are only set when the tracker is an AppAnalyticsTracker; otherwise nothing
     * is recorded. apply returns the tracker itself.
     */
    private fun setSsoSignUpProperty() = analyticsTracker2.apply {
        if (this is AppAnalyticsTracker) {
            setUserProperty(Property.User.signUpMethod("google"))
        }
    }

    private fun setEmailSignUpProperty(emailAddress: String) {
        val signupService = emailAddress.substringAfter("@")
        analyticsTracker2.apply {
            if (this is AppAnalyticsTracker) {
                setUserProperty(Property.User.signUpMethod(signupService))
            }
        }
    }

    private fun setSignUpPlatformProperty() = analyticsTracker2.apply {
        if (this is AppAnalyticsTracker) {
            setUserProperty(Property.User.signUpPlatform())
        }
    }

    private fun setUpCheckboxes(view: View) = with(view) {
        findViewById<LinearLayout>(R.id.login_form_terms_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.login_form_contact_container).visibility = View.VISIBLE

        val value = TypedValue()
        // With resolveRefs true, value.resourceId holds the link text appearance style that both
        // link spans below use.
        context.theme.resolveAttribute(R.attr.textAppearanceLink2, value, true)
        val term1 = view.context.getString(R.string.login_registration_terms_1)
        val term2 = view.context.getString(R.string.login_registration_terms_2)
        val term3 = view.context.getString(R.string.login_registration_terms_3)
        val term4 = view.context.getString(R.string.login_registration_terms_4)
        val privacyPolicy = getUriSpan(term2, view.context, value.resourceId, UriConstants.PRIVACY)
        val termsofservice = getUriSpan(term4, view.context, value.resourceId, UriConstants.TERMS)

        // Result reads term1, linked term2, term3, linked term4, with single spaces between the
        // pieces.
        val terms = SpannableStringBuilder(term1).append(" ").append(privacyPolicy).append(" ")
                .append(term3).append(" ").append(termsofservice)

        findViewById<TextView>(R.id.login_form_terms_text).text = terms
        // Without LinkMovementMethod, the link spans would not react to taps.
        findViewById<TextView>(R.id.login_form_terms_text).movementMethod = LinkMovementMethod()
        // A tap on the text outside the links toggles the checkbox through performClick, so its
        // own listeners fire.
        findViewById<TextView>(R.id.login_form_terms_text).setOnClickListener {
            view.findViewById<IndeterminateCheckBox>(R.id.login_form_terms_checkbox).performClick()
        }
        // Both login-possible checks depend on this checkbox, so every change calls
        // refreshControlsState with the current controlsEnabled value.
        findViewById<IndeterminateCheckBox>(R.id.login_form_terms_checkbox).setOnCheckedChangeListener { _, _ ->
            refreshControlsState(this, controlsEnabled)
        }
        findViewById<TextView>(R.id.login_form_contact_text).setOnClickListener {
            view.findViewById<IndeterminateCheckBox>(R.id.login_form_contact_checkbox).performClick()
        }
    }

    /**
     * The failure is logged first, then the best available message is shown; the function returns
     * Unit.
     */
    private fun handleError(error: Throwable) = logger.error("Registration failed", error).also {
        showBestAvailableErrorMessage(error)
    }

    private fun getUriSpan(text: String, context: Context, style: Int, uri: Uri): SpannableString {
        val spannableString = SpannableString(text)
        // Both spans cover the whole string. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside the link and style.
        return spannableString.addLinkSpan(uri, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                .addSpan(TextAppearanceSpan(context, style), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun createConsent(
            key: String,
            isGranted: Boolean,
            version: Int
    ): Pair<String, Map<String, Any>> {
        // The name is returned as the pair key, so mapOf in getPrivacyData keys each consent by
        // its name.
        return key to mapOf("isGranted" to isGranted, "questionVersion" to version)
    }

    /**
     * The companion object supplies the logger used for the success and failure messages.
     */
    companion object : KLogging()
}
