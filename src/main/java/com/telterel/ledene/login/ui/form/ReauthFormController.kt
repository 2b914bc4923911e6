/*
 * Shows the sign-in form to re-authenticate the current account for a scope given in the
 * arguments, with a title, a subtitle and an optional logout button taken from a ReauthHeader.
 * makeExtras builds the bundle that createView reads back, and createView sets the scope field
 * that the back and login handlers read later, so those handlers need the view to exist first. A
 * successful email or Google login sets RESULT_OK and finishes the hosting activity, while errors
 * set RESULT_CANCELED. Google failures other than a user cancel log the account out, and so does a
 * back press when a non-default scope was requested.
 */
package com.telterel.ledene.login.ui.form

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.usecase.client.LogoutAction
import com.telterel.ledene.common.util.clear
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.login.ui.ReauthHeader
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.network.Scope
import com.telterel.util.ActivityRef

import dagger.Lazy

import javax.inject.Inject

/**
 * Screen used to decide whether to (re)authenticate current account based on provided [Scope]. If user cancels, their
 * account is logged out.
 */
class ReauthFormController(args: Bundle) : BaseSignInController(args) {

    /**
     * Wrapped in Lazy, so the logout action is only obtained when get() is first called.
     */
    @Inject
    lateinit var logoutAction: Lazy<LogoutAction>

    override val titleRes: Int = R.string.login_reauth_title

    override val subtitleRes: Int = R.string.login_reauth_subtitle

    /**
     * Assigned in createView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: Scope

    override fun inject(component: AppComponent) {
        super.inject(component)
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.createView(inflater, container).apply {
            // A missing header, or one of the wrong type, falls back to ReauthHeader.Default.
            val header = args.getSerializable(HEADER_EXTRA) as? ReauthHeader ?: ReauthHeader.Default
            // Replaces the title and subtitle that the base class already set from titleRes and
            // subtitleRes.
            findViewById<TextView>(R.id.login_form_title).setText(header.titleRes)
            findViewById<TextView>(R.id.login_form_subtitle).setTextOrHide(header.subtitleRes)
            if (header.hasLogout) prepareLogoutButton()

            // This screen always requires re-entering email.
            scope = Scope.fromValue(args.getString(SCOPE_EXTRA)) ?: Scope.Default
            // The scope read just above falls back to Scope.Default when the argument is missing
            // or unknown to Scope.fromValue. Here the email field is cleared and its focus
            // listener removed, so the user has to type the email again.
            emailLayout.input.clear()
            emailLayout.input.onFocusChangeListener = null
        }
    }

    /**
     * The result tells the caller whether the press was consumed: false lets the usual back
     * navigation run, and true stops it after the logout.
     */
    override fun handleBackButtonClick(): Boolean = when (scope) {
        Scope.Default -> {
            // If no scope is required, back button works as a normal back button
            false
        }
        else -> {
            // In all other cases, back button click is equivalent to declining the request, which in turn results in
            // user's logout.
            logout()
            true
        }
    }

    override fun handleGoogleButtonClick() {
        // Does nothing when the controller has no activity, because the SSO flow needs an
        // ActivityRef.
        activity?.let {
            super.handleGoogleButtonClick()
            doGoogleLogin(ActivityRef(it), scope)
                    .subscribe(
                            { handleSuccess(Type.Sso) },
                            {
                                logger.error { "Re-auth with SSO failed: $it" }
                                // A user-cancelled SSO is only logged, so the form stays open and
                                // the account is kept.
                                if (!it.isFcExceptionWithCode(FcException.Code.UserCancelled)) {
                                    handleError(it)
                                    // For SSO failures the account is logged out.
                                    logoutAction.get()()
                                }
                            }
                    )
        }
    }

    override fun handleEmailButtonClick(email: String, password: String) {
        super.handleEmailButtonClick(email, password)
        // Email failures report the error but never call logoutAction, unlike SSO failures.
        doEmailLogin(email, password, scope)
                .subscribe(
                        {
                            handleSuccess(Type.Email)
                        },
                        {
                            logger.error { "Re-auth with email failed: $it" }
                            handleError(it)
                        }
                )
    }

    override fun handleSuccess(signInType: Type) {
        super.handleSuccess(signInType)
        activity?.let {
            // RESULT_OK lets whatever started the hosting activity know that re-authentication
            // succeeded.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    override fun handleError(throwable: Throwable) {
        // RESULT_CANCELED is set before delegating, and a later successful login overwrites it
        // with RESULT_OK.
        activity?.setResult(Activity.RESULT_CANCELED)
        super.handleError(throwable)
    }

    override val formType: String get() = "Reauth"

    override val shareContactStatus: String get() = "N/A"

    override val signInType: Type? get() = null // No tracking should be done here.

    companion object {
        private const val SCOPE_EXTRA = "RauthForm_Scope"
        private const val HEADER_EXTRA = "RauthForm_Header"

        /**
         * The scope is stored by its string value and read back through Scope.fromValue, while the
         * header is stored as a Serializable. The keys are private, so callers can build the
         * arguments only through this function.
         */
        fun makeExtras(scope: Scope, header: ReauthHeader): Bundle = bundleOf(
                SCOPE_EXTRA to scope.value,
                HEADER_EXTRA to header
        )
    }
}
