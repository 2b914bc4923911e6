package com.telterel.ledene.login.ui

import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.common.util.addLinkSpan
import com.telterel.ledene.common.util.addSpan
import com.telterel.ledene.common.util.getString
import com.telterel.ledene.common.util.string
import com.telterel.ledene.login.events.SignInSuccessful
import com.telterel.ledene.login.ui.form.BaseLoginFormController
import com.telterel.ledene.model.FcException
import com.telterel.util.ActivityRef
import com.google.android.material.textfield.TextInputEditText
import mu.KLogging

/**
 * Login form for signing in to an existing account.
 */
class SignInFormController : BaseLoginFormController() {

    companion object : KLogging()

    override val titleRes: Int = R.string.login_sign_in_title

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The focus listener goes on the view built by the base class, so the email input must
        // exist in that layout.
        return super.createView(inflater, container).also { view ->
            // Look for stored credentials, but only the first time the email field gains focus
            (view.findViewById<TextInputEditText>(R.id.login_form_email_input)).setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    lookForCredentials()
                    // Clearing the listener after the first focus makes the credential lookup run
                    // once per created view instead of on every refocus.
                    v.setOnFocusChangeListener(null)
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Runs after the base class has attached, so the initial view is tracked only once the
        // controller is on screen.
        trackInitialView()
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.SignIn).trackSource()

    override fun prepareExtraLinks(extraLink: TextView) {
        // When there is no activity, the extra link keeps whatever text it already had.
        activity
            ?.baseContext
            ?.let {
                // The link span is added first and the text appearance span is layered on top of
                // it.
                extraLink.text = SpannableString(getString(R.string.login_form_forgot_password))
                    .addLinkSpan(UriConstants.FORGOT_PASSWORD)
                    .addSpan(TextAppearanceSpan(it, R.style.TextAppearance_GarneZo_Link1))
            }
    }

    override fun handleGoogleButtonClick() {
        // The loop exists only so `break` can leave early; it never repeats.
        do {
            // A detached controller has no activity, so no Google login is started and no callback
            // fires.
            val activity = activity ?: break
            doGoogleLogin(ActivityRef(activity))
                .plugInitialSync()
                .subscribe({ handleSuccess() }, { handleError(it) })
        } while (false)
    }

    override fun handleEmailButtonClick(email: String, password: String) {
        // No activity check here, since email login is not given an activity reference.
        doEmailLogin(email, password)
            .plugInitialSync()
            .subscribe({ handleSuccess() }, { handleError(it) })
    }

    /**
     * Called when a login succeeds (e.g. completion of a doGoogleLogin or doEmailLogin.)
     * Posts a "SignInSuccessful" event so view controller hierarchy can move to the next step.
     */
    private fun handleSuccess() {
        logger.debug { "Login successful" }

        // Set tracker identity before signaling success to make sure we are ready to go for whatever the app decides
        // to do next and is tracking appropriately.
        identityTracker.setTrackerIdentity()

        eventBus.post(SignInSuccessful())
    }

    /**
     * Called when an error occurs in the login process (e.g. failed login)
     */
    private fun handleError(error: Throwable) {
        logger.error("Login failed", error)
        showBestAvailableErrorMessage(error)
    }


    /**
     * Shows a dialog asking for an access token and attempts to call `impersonationAction` with it
     */
    internal fun showTokenDialog(): AlertDialog? {
        // Returns null and shows nothing when the controller has no activity.
        val context = activity ?: return null

        // The Dialog builder
        val builder = AlertDialog.Builder(context)
            .setView(R.layout.view_impersonate_dialog)
            .setPositiveButton(R.string.login_form_impersonate) { dialogInterface, _ ->
                (dialogInterface as? AlertDialog)
                    ?.let { dialog ->
                        // Find the editText
                        (dialog.findViewById<EditText>(R.id.login_form_impersonate_input))
                            ?.string
                            ?.let { accessToken ->
                                impersonationAction(accessToken)
                                .subscribe({ handleSuccess() }) { handleError(FcException(FcException.Code.Generic, "Impersonation failed")) }
                            }
                    }
            }

        // Returns the dialog that is already on screen, so callers can dismiss it.
        return builder.show()
    }
}
