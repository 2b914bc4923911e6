/*
 * Builds the sign-in form on top of the base login form: after the parent creates the view, it
 * sets the title and subtitle from the subclass's string resources, hides the logout link and
 * shows a back arrow that closes the screen. Subclasses call doEmailLogin or doGoogleLogin and
 * subscribe to the returned Single, and both pass the login action through bindToController and
 * bindControlAvailability. The extra action opens the forgot-password address through
 * TryIntentAction. The login actions are lateinit fields filled in inject, so the login helpers
 * must not run before injection.
 */
package com.telterel.ledene.login.ui.form

import android.content.Intent
import android.os.Bundle
import android.provider.Browser.EXTRA_APPLICATION_ID
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.usecase.intents.TryIntentAction
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.login.fcoauth.data.FcOAuthTokenResponse
import com.telterel.ledene.login.usecases.LoginWithEmailAction
import com.telterel.ledene.login.usecases.LoginWithSsoAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.network.Scope
import com.telterel.util.ActivityRef

import io.reactivex.Single

import javax.inject.Inject

/**
 * Base signIn screen with logic.
 */
abstract class BaseSignInController(args: Bundle? = null) : BaseLoginFormController(args) {

    @Inject
    lateinit var emailLoginAction: LoginWithEmailAction

    @Inject
    lateinit var ssoLoginAction: LoginWithSsoAction

    @Inject
    lateinit var tryIntentAction: TryIntentAction

    /**
     * Null unless a subclass overrides it, and it is passed to setTextOrHide as is.
     */
    @get:StringRes
    open val subtitleRes: Int? = null

    @get:StringRes
    abstract val titleRes: Int

    /**
     * The parent's injection runs first, then this class's own fields are filled.
     */
    override fun inject(component: AppComponent) {
        super.inject(component)
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.createView(inflater, container).apply {
            findViewById<TextView>(R.id.login_form_title).setText(titleRes)
            findViewById<TextView>(R.id.login_form_subtitle).setTextOrHide(subtitleRes)
            prepareBackButton(this)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        setLightStatusBarIfNeeded()
    }

    override val signInType: Type? get() = Type.SignIn

    override val shareContactStatus: String get() = "N/A"

    override val layoutRes: Int get() = R.layout.view_login_form

    @get:StringRes
    override val extraActionRes: Int get() = R.string.login_form_forgot_password

    /**
     * Nothing happens for a null view. Otherwise a view intent for the forgot-password URI is
     * tagged with this app's package name under EXTRA_APPLICATION_ID, so a browser can reuse one
     * window for the app, and tryIntentAction opens it.
     */
    override fun performExtraActionClick(view: View?) {
        view?.let {
            val intent = Intent(Intent.ACTION_VIEW, UriConstants.FORGOT_PASSWORD)
            intent.putExtra(EXTRA_APPLICATION_ID, it.context.packageName)
            tryIntentAction(it.context, intent)
        }
    }

    private fun prepareBackButton(root: View) {
        // Sign-in screens show only a back arrow, and the logout link in the shared layout stays
        // hidden.
        root.findViewById<TextView>(R.id.login_form_logout).visibility = View.GONE
        root.findViewById<ImageView>(R.id.login_form_back).visibility = View.VISIBLE
        root.findViewById<ImageView>(R.id.login_form_back).setOnClickListener { closeSelf() }
    }

    /**
     * An Unauthorized failure is replaced by a new FcException with the same code, the localized
     * invalid-password message and the original error as cause. Any other error passes through
     * unchanged, and saveCredentialsToSmartLock is chained after this mapping.
     */
    protected fun doEmailLogin(
            email: String,
            password: String,
            scope: Scope = Scope.Default
    ): Single<FcOAuthTokenResponse> = emailLoginAction(email, password, scope)
            .bindToController(this)
            .bindControlAvailability()
            .onErrorResumeNext { t: Throwable ->
                when {
                    t.isFcExceptionWithCode(FcException.Code.Unauthorized) -> {
                        Single.error(
                                FcException(
                                        FcException.Code.Unauthorized,
                                        getString(R.string.login_form_error_invalid_password),
                                        t
                                ))
                    }
                    else -> Single.error(t)
                }
            }
            .saveCredentialsToSmartLock(email, password)

    /**
     * Uses the same binding as email login, with no error remapping and no credential saving.
     */
    protected fun doGoogleLogin(activityRef: ActivityRef, scope: Scope = Scope.Default): Single<FcOAuthTokenResponse> =
            ssoLoginAction(activityRef, scope)
                    .bindToController(this)
                    .bindControlAvailability()
}
