/*
 * Re-authentication login form controller that extends BaseLoginFormController. makeExtras packs a
 * scope value and a header into the Bundle, and createView unpacks them into the title, the
 * subtitle, an optional logout button and the scope. The scope is then passed to both the Google
 * and the email login calls. Success sets RESULT_OK and finishes the host activity, while failure
 * sets RESULT_CANCELED and shows an error message. createView must run before any click or back
 * handler, because those handlers read the lateinit scope.
 */
package com.telterel.ledene.login.ui

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.common.util.addLinkSpan
import com.telterel.ledene.common.util.addSpan
import com.telterel.ledene.common.util.clear
import com.telterel.ledene.common.util.getString
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.login.ui.form.BaseLoginFormController
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.network.Scope
import com.telterel.util.ActivityRef
import com.google.android.material.textfield.TextInputEditText

class ReauthFormController(args: Bundle) : BaseLoginFormController(args) {
    companion object {
        private const val SCOPE_EXTRA = "RauthForm_Scope"
        private const val HEADER_EXTRA = "RauthForm_Header"
        /**
         * The scope is stored as its value string and the header as a Bundle value, which
         * createView reads back with getString and getSerializable.
         */
        fun makeExtras(scope: Scope, header: ReauthHeader): Bundle {
            return bundleOf(
                SCOPE_EXTRA to scope.value,
                HEADER_EXTRA to header
            )
        }
    }

    override val titleRes = R.string.login_reauth_title
    override val subtitleRes = R.string.login_reauth_subtitle
    /**
     * Set only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: Scope

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.createView(inflater, container)

        // A missing header, or a value that is not a ReauthHeader, falls back to
        // ReauthHeader.Default.
        val header = args.getSerializable(HEADER_EXTRA) as? ReauthHeader ?: ReauthHeader.Default
        view.findViewById<TextView>(R.id.login_form_title).setText(header.titleRes)
        view.findViewById<TextView>(R.id.login_form_subtitle).setTextOrHide(header.subtitleRes)
        if (header.hasLogout) {
            prepareLogoutButton(view)
        }

        // If fromValue returns null for a missing or unknown string, Scope.Default is used, so a
        // back press will not log out.
        this.scope = Scope.fromValue(args.getString(SCOPE_EXTRA)) ?: Scope.Default

        // Start with an empty email field and no focus listener
        view.findViewById<TextInputEditText>(R.id.login_form_email_input).run {
            clear()
            onFocusChangeListener = null
        }

        return view
    }

    override fun prepareExtraLinks(extraLink: TextView) {
        // Leaves the link text unset when no activity is attached.
        val context = activity?.baseContext ?: return
        val linkText = getString(R.string.login_form_forgot_password)
        extraLink.text = SpannableString(linkText)
            .addLinkSpan(UriConstants.FORGOT_PASSWORD)
            .addSpan(TextAppearanceSpan(context, R.style.TextAppearance_GarneZo_Link1))
    }

    override fun handleBackButtonClick(): Boolean {
        // With Scope.Default this returns false and leaves the back press to the caller; any other
        // scope logs out and returns true.
        if (scope != Scope.Default) {
            // Re-auth for a specific scope: going back logs the user out
            logout()
            return true
        }
        return false
    }

    override fun handleGoogleButtonClick() {
        // Does nothing when no activity is attached.
        activity?.let { activity ->
            doGoogleLogin(ActivityRef(activity), scope)
                .subscribe(
                    { handleSuccess() },
                    { error ->
                        logger.error { "Re-auth with SSO failed: $error" }
                        // Logout user unless SSO was cancelled
                        if (!error.isFcExceptionWithCode(FcException.Code.UserCancelled)) {
                            // The result and message are set before logout; a UserCancelled error
                            // is only logged and keeps the session.
                            handleError(error)
                            logoutAction.get().invoke()
                        }
                    }
                )
        }
    }

    override fun handleEmailButtonClick(email: String, password: String) {
        // Unlike the SSO path, an email failure never calls logout; it only sets the result and
        // shows the message.
        doEmailLogin(email, password, scope)
            .subscribe(
                { handleSuccess() },
                { error ->
                    logger.error { "Re-auth with email failed: $error" }
                    handleError(error)
                }
            )
    }

    private fun handleSuccess() {
        // Nothing is set or finished if the activity is already gone.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun handleError(error: Throwable) {
        // If the activity is null, the result is skipped but the error message is still shown.
        activity?.setResult(Activity.RESULT_CANCELED)
        showBestAvailableErrorMessage(error)
    }
}
