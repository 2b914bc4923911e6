/*
 * Base controller for the email/password login screens, which subclasses specialise through
 * abstract and open members for layout, strings, analytics type and click handling. createView
 * inflates the layout, wires both input fields to one text watcher, and sets up the sign-in
 * buttons, the extra action, the progress mask and a keyboard listener. Button availability comes
 * from input validity combined with the controlsEnabled flag. Rx extension helpers let subclasses
 * disable the controls while a request runs, chain an initial sync, and save credentials through
 * smartLockMakager. Failures are mapped to a user message plus a fail analytics event.
 */
package com.telterel.ledene.login.ui.form

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.account.ConsentKeeper
import com.telterel.ledene.common.analytics.IdentityTracker
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.util.SimpleTextWatcher
import com.telterel.ledene.common.util.getString
import com.telterel.ledene.common.util.string
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.util.setSystemBarsColor
import com.telterel.ledene.login.ShowProgressMask
import com.telterel.ledene.login.SignInSuccessful
import com.telterel.ledene.login.integrations.SmartLockManager
import com.telterel.ledene.login.ui.view.LoginField_
import com.telterel.ledene.login.usecases.GetAttributionDataAction
import com.telterel.ledene.login.usecases.ImpersonationAction
import com.telterel.ledene.login.usecases.TrackingInitialSyncAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.utils.asSingle
import com.telterel.util.ActivityRef
import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mu.KLogging

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.greenrobot.eventbus.Subscribe

abstract class BaseLoginFormController @JvmOverloads constructor(args: Bundle? = null) : BaseController<BaseLoginFormViewModel>(args) {
    companion object : KLogging()

    @Inject lateinit var smartLockMakager: SmartLockManager
    @Inject lateinit var initialSyncAction: TrackingInitialSyncAction
    @Inject lateinit var impersonationAction: ImpersonationAction
    @Inject lateinit var getAttributionDataAction: GetAttributionDataAction
    @Inject lateinit var identityTracker: IdentityTracker
    @Inject lateinit var accountKeeper: AccountKeeper
    @Inject lateinit var consentKeeper: ConsentKeeper

    lateinit var emailLayout: LoginField_
    lateinit var passwordLayout: LoginField_

    override lateinit var viewModel: BaseLoginFormViewModel

    private lateinit var progressMask: View

    open val emailInputHintRes = R.string.login_form_email_hint
    open val passwordInputHintRes = R.string.login_form_password_hint
    open val googleButtonRes = R.string.login_form_google_sign_in
    open val emailButtonRes = R.string.login_form_email_sign_in
    open val userAccountEvent = Event.UserAccountSignIn
    open val userAccountFailEvent = Event.UserAccountSignInFail

    abstract val layoutRes: Int
    abstract val extraActionRes: Int

    abstract val signInType: Type?

    private val emailLoginInputWatcher = SimpleTextWatcher({
        // Runs on every text change in either field. It re-evaluates whether the email button can
        // be enabled, and sets the password IME action to DONE only when login is possible; the
        // editor action listener reads that DONE value as its "prepared" check.
        view?.let {
            it.findViewById<Button>(R.id.login_form_email_sign_in)?.isEnabled = isEmailLoginPossible()
            passwordLayout.input.imeOptions = if (isEmailLoginPossible())
                EditorInfo.IME_ACTION_DONE
            else
                EditorInfo.IME_ACTION_NONE
        }
    })

    /**
     * Kept outside the view so that the keyboard listener and a later createView can reapply the
     * last state set by setControlsEnabled.
     */
    private var controlsEnabled = true

    abstract val formType: String
    abstract val shareContactStatus: String

    /**
     * Receives ShowProgressMask posts, including those sent by handleEmailButtonClick and
     * handleGoogleButtonClick.
     */
    @Subscribe fun onShowProgress(e: ShowProgressMask) = showProgress(e.show)

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup) = inflater.inflate(layoutRes, container, false)!!.apply {
        emailLayout = findViewById(R.id.login_form_email_input_layout)
        emailLayout.hint = getString(emailInputHintRes)
        // The stored email is set before the watcher is attached, so filling in the initial value
        // does not trigger the watcher.
        emailLayout.input.setText(viewModel.getUserEmail())
        emailLayout.input.addTextChangedListener(emailLoginInputWatcher)

        passwordLayout = findViewById(R.id.login_form_password_input_layout)
        passwordLayout.hint = getString(passwordInputHintRes)
        passwordLayout.input.addTextChangedListener(emailLoginInputWatcher)
        passwordLayout.input.setOnEditorActionListener { _, actionId, event ->
            val isFromKeyboard = actionId == EditorInfo.IME_ACTION_DONE
            val prepared = passwordLayout.input.imeOptions == EditorInfo.IME_ACTION_DONE
            val isEmulatedIme = event?.keyCode == KeyEvent.KEYCODE_ENTER && prepared

            if (isFromKeyboard || isEmulatedIme) {
                if (isEmailLoginPossible() && findViewById<Button>(R.id.login_form_email_sign_in) != null) {
                    findViewById<Button>(R.id.login_form_email_sign_in).performClick()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        progressMask = findViewById(R.id.progress_mask)
        // progressMask must be assigned first because showProgress reads it.
        showProgress(false)

        // Starts disabled; refreshControlsState at the end recomputes it from the current input
        // and controlsEnabled.
        findViewById<Button>(R.id.login_form_email_sign_in).isEnabled = false
        findViewById<Button>(R.id.login_form_google_sign_in).run {
            setText(googleButtonRes)
            setOnClickListener { handleGoogleButtonClick() }
        }
        findViewById<Button>(R.id.login_form_email_sign_in).run {
            setText(emailButtonRes)
            setOnClickListener {
                val email = emailLayout.input.string
                val password = passwordLayout.input.string

                handleEmailButtonClick(email, password)
            }
        }
        ((findViewById<Button>(R.id.login_form_extra_action))).also { extraAction ->
            prepareExtraAction(extraAction)
        }

        // The Google button is disabled while the soft keyboard is open, and also whenever the
        // controls are disabled, so opening or closing the keyboard mid-request does not re-enable
        // it.
        KeyboardVisibilityEvent.setEventListener(activity, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                findViewById<Button>(R.id.login_form_google_sign_in).isEnabled = !isOpen && controlsEnabled
            }
        })
        refreshControlsState(this, controlsEnabled)
    }

    /**
     * Subclasses get the first chance to consume back; otherwise the base controller's handling
     * applies.
     */
    override fun handleBack(): Boolean {
        if (handleBackButtonClick()) {
            return true
        }

        return super.handleBack()
    }

    abstract fun performExtraActionClick(view: View?)

    /**
     * Text and listener are set only when both the activity and its baseContext are non-null;
     * otherwise the button keeps its layout defaults and has no click handler.
     */
    private fun prepareExtraAction(extraAction: Button) {
        activity?.let { activity ->
            activity.baseContext?.let {
                extraAction.text = getString(extraActionRes)
                extraAction.setOnClickListener { performExtraActionClick(it) }
            }
        }
    }

    /**
     * Replaces the back arrow with a logout text whose click posts ShouldLogoutEvent through
     * logout().
     */
    protected fun View.prepareLogoutButton() {
        findViewById<ImageView>(R.id.login_form_back).visibility = View.GONE
        findViewById<TextView>(R.id.login_form_logout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.login_form_logout).setOnClickListener { logout() }
    }

    open fun handleBackButtonClick() = false

    open fun validatePassword(password: String): Boolean {
        return viewModel.isValidExistingPassword(password)
    }

    protected open fun isGoogleLoginPossible() = true

    /**
     * Returns false when there is no view. Otherwise the email must pass viewModel.isValidEmail
     * and the password must pass validatePassword, which subclasses can override.
     */
    protected open fun isEmailLoginPossible() = view?.let {
        val email = emailLayout.input.string
        val password = validatePassword(passwordLayout.input.string)

        return@let viewModel.isValidEmail(email) && password
    } ?: false

    /**
     * The flag is stored even without a view, so the next createView applies it.
     */
    private fun setControlsEnabled(value: Boolean) {
        controlsEnabled = value
        view?.let {
            refreshControlsState(it, value)
        }
    }

    private fun refreshControlsState(view: View, value: Boolean) {
        // The sign-in buttons also require their own possibility checks, while the input layouts
        // and the extra action follow the flag alone. For example, value true with an invalid
        // email enables everything except the email button.
        view.findViewById<Button>(R.id.login_form_google_sign_in).isEnabled = isGoogleLoginPossible() && value
        view.findViewById<Button>(R.id.login_form_email_sign_in).isEnabled = isEmailLoginPossible() && value
        view.findViewById<TextInputLayout>(R.id.login_form_email_input_layout).isEnabled = value
        view.findViewById<TextInputLayout>(R.id.login_form_password_input_layout).isEnabled = value
        (view.findViewById<Button>(R.id.login_form_extra_action)).also {
            it.isEnabled = value
        }
    }

    /**
     * Wrapped in onUiThread because event bus subscribers can be called on the posting thread.
     */
    private fun showProgress(visible: Boolean) = onUiThread {
        progressMask.visibility = if (visible) View.VISIBLE else View.GONE
    }

    protected fun logout() = eventBus.post(BaseActivity.ShouldLogoutEvent())

    /**
     * Controls are disabled on subscribe and re-enabled only on error. After success they stay
     * disabled unless the caller re-enables them, as lookForCredentials does.
     */
    protected fun <T> Single<T>.bindControlAvailability() =
        observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setControlsEnabled(false) }
            .doOnError { setControlsEnabled(true) }

    /**
     * Waits for the initialSyncAction Completable and then re-emits the original response; a sync
     * failure becomes the error of the whole chain.
     */
    protected fun <T> Single<T>.plugInitialSync() =
        flatMap { response ->
            initialSyncAction()
                .andThen(Single.just(response))
        }

    /**
     * If there is no activity, or saveCredentials returns null, the response passes through
     * unchanged. Otherwise it is emitted once the save completes.
     */
    protected fun <T> Single<T>.saveCredentialsToSmartLock(email: String, password: String): Single<T> =
        flatMap { response ->
            activity?.let { activity ->
                smartLockMakager
                    .saveCredentials(
                        activityRef = ActivityRef(activity),
                        email = email,
                        password = password)
                    ?.andThen(response.asSingle())
            } ?: response.asSingle()
        }

    /**
     * Returns null when no activity is attached. On success, filling the fields runs the text
     * watcher, so the email button state updates. On failure, bindControlAvailability has already
     * re-enabled the controls, and focus moves to the email field.
     */
    protected fun lookForCredentials(): Disposable? = activity?.let { activity ->
        smartLockMakager
            .requestCredentials(ActivityRef(activity))
            .bindToController(this)
            .bindControlAvailability()
            .subscribe(
                {
                    view?.run {
                        emailLayout.input.setText(it.id)
                        passwordLayout.input.setText(it.password)
                    }
                    setControlsEnabled(true)
                },
                {
                    view?.run { emailLayout.input.requestFocus() }
                    logger.debug("No credentials to pre-fill")
                })
    }

    /**
     * Overrides must call super. The tracker identity is set first, then SignInSuccessful is
     * posted, then userAccountEvent is tracked with Method set to signInType.type.
     */
    @CallSuper
    protected open fun handleSuccess(signInType: Type) {
        logger.debug { "$formType successful" }

        identityTracker.setTrackerIdentity()

        eventBus.post(SignInSuccessful(signInType))
        TrackerEvent(userAccountEvent).add(Key.Method, signInType.type)
            .track(appTracker)
    }

    open protected fun handleError(error: Throwable) {
        // Hides the mask directly rather than through the event bus before reporting the error.
        showProgress(false)
        showBestAvailableErrorMessage(error)
    }

    /**
     * Known codes are checked in order: NoNetwork, Unauthorized, UseCase. Each maps to a fixed
     * string. Any other error is wrapped as an FcException, and its localizedMessage is shown if
     * non-null; for example, a plain exception with no message falls back to login_form_error.
     * Every branch reports the code's anlayticsMessage.
     */
    private fun showBestAvailableErrorMessage(error: Throwable) = when {
        error.isFcExceptionWithCode(FcException.Code.NoNetwork) -> showErrorMessage(
            stringId = R.string.login_form_error_no_network,
            error = FcException.Code.NoNetwork.anlayticsMessage
        )

        error.isFcExceptionWithCode(FcException.Code.Unauthorized) -> showErrorMessage(
            stringId = R.string.login_form_error_unauthorised,
            error = FcException.Code.Unauthorized.anlayticsMessage
        )

        error.isFcExceptionWithCode(FcException.Code.UseCase) -> showErrorMessage(
            stringId = R.string.login_form_error_email_not_match,
            error = FcException.Code.UseCase.anlayticsMessage
        )

        else -> with(FcException.wrapIfNeeded(error)) {
            localizedMessage?.let {
                showErrorMessage(
                    message = it,
                    error = code.anlayticsMessage
                )
            } ?: showErrorMessage(
                stringId = R.string.login_form_error,
                error = code.anlayticsMessage
            )
        }
    }

    private fun showErrorMessage(@StringRes stringId: Int, error: String) {
        reportUserAccountFail(error)
        showMessage(stringId)
    }

    private fun showErrorMessage(message: String, error: String) {
        reportUserAccountFail(error)
        showMessage(message)
    }

    /**
     * Sends userAccountFailEvent, which subclasses may override, with the error text under
     * Key.Type.
     */
    private fun reportUserAccountFail(error: String) {
        TrackerEvent(userAccountFailEvent)
            .add(Key.Type, error)
            .track(appTracker)
    }

    protected fun setLightStatusBarIfNeeded() {
        activity?.let {
            it.setSystemBarsColor(R.color.white, true)
        }
    }

    /**
     * The base version only shows the mask through the event bus and reports onboarding start;
     * overrides can add the actual sign-in call.
     */
    protected open fun handleEmailButtonClick(email: String, password: String) {
        eventBus.post(ShowProgressMask(true))
        reportOnboardingStartAnalytics()
    }

    protected open fun handleGoogleButtonClick() {
        eventBus.post(ShowProgressMask(true))
        reportOnboardingStartAnalytics()
    }

    /**
     * Nothing is tracked when signInType is null. Otherwise the event carries the source and the
     * shareContactStatus checkbox value.
     */
    private fun reportOnboardingStartAnalytics() {
        signInType?.let {
            TrackerEvent(Event.OnboardingStart, type = it)
                .trackSource()
                .add(Key.CheckboxStatus, shareContactStatus)
                .track(appTracker)
        }
    }
}
