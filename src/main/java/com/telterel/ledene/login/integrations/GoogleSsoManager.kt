/*
 * Runs Google sign-in and returns its outcome as an RxJava Single. connect registers this object
 * on the event bus and clears any stored Google token. It then builds a client that requests
 * email, profile, the contacts scope and a server auth code, and starts the sign-in activity. The
 * result comes back on the bus as an ActivityResult. subscribe turns it into a call to the success
 * or cancel listener, and that listener completes the Single and unregisters from the bus. The
 * client and both listeners are mutable fields that each connect replaces.
 */
package com.telterel.ledene.login.integrations

import android.content.Context
import com.telterel.ledene.R
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.common.preferences.googleToken
import com.telterel.ledene.common.util.NetworkHelper
import com.telterel.ledene.common.util.safeRegister
import com.telterel.ledene.model.FcException
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.util.ActivityRef
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import mu.KLogging
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GoogleSsoManager(
        val eventBus: EventBus,
        val preferences: PreferenceProvider,
        val analyticsTracker: AnalyticsTracker,
        val networkHelper: NetworkHelper,
        val stringProvider: StringProvider,
        val context: Context
) {
    companion object : KLogging() {

        /**
         * subscribe ignores any activity result that carries a different request code.
         */
        const val REQUEST_CODE_SSO = 123
        const val CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com"

        private const val SCOPE_FEEDS = "https://www.googleapis.com/auth/contacts"
        private const val SCOPE_EMAIL = "https://www.googleapis.com/auth/userinfo.email"
        private const val SCOPE_PROFILE = "https://www.googleapis.com/auth/userinfo.profile"
    }

    /**
     * Stays null until the first connect, so disconnectAccount does nothing before then.
     */
    private var googleClient: GoogleSignInClient? = null
    private var ssoSuccessListener: ((SsoResponseData) -> Unit)? = null
    private var ssoCanceledListener: (() -> Unit)? = null

    private fun makeSignInOptions(): GoogleSignInOptions {
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        builder.requestEmail()
        builder.requestScopes(Scope(SCOPE_FEEDS), Scope(SCOPE_EMAIL), Scope(SCOPE_PROFILE))
        builder.requestServerAuthCode(CLIENT_ID)
        return builder.build()
    }

    /**
     * The Single completes from the listeners, when the sign-in result arrives on the event
     * bus. If the activity is gone, no sign-in starts and the Single fails.
     */
    fun connect(activityRef: ActivityRef): Single<SsoResponseData> = Single.create<SsoResponseData> {
        subscriber ->
        logger.debug("connect")

        // Registration comes before the activity starts, so the result event can reach subscribe.
        eventBus.safeRegister(this)

        context.clearToken()

        // Each listener captures this emitter, so the next sign-in result settles this Single.
        initGoogleSignOnCanceledListener(subscriber)
        initGoogleSignOnSuccessListener(subscriber)

        val signInOptions = makeSignInOptions()
        googleClient = GoogleSignIn.getClient(context, signInOptions)

        // Signs out any account GoogleSignIn still remembers. The sign-in intent is launched
        // without waiting for that sign-out to finish.
        disconnectGoogleApiClient()
        activityRef.nullableActivity()?.let { activity ->
            googleClient?.signInIntent?.let {
                activity.startActivityForResult(it, REQUEST_CODE_SSO)
            }
        } ?: run {
            eventBus.unregister(this)
            subscriber.onError(IllegalStateException("Activity is no longer available"))
        }
    }.subscribeOn(Schedulers.io())

    private fun disconnectGoogleApiClient() {
        val client = googleClient
        if (GoogleSignIn.getLastSignedInAccount(context) != null && client != null) {
            client.signOut()?.addOnCompleteListener {
                logger.debug("Disconnecting previously existing account, just in case")
            }
        }
    }

    fun disconnectAccount() {
        logger.debug("Disconnecting account if connected, connecting otherwise")
        googleClient?.signOut()?.addOnCompleteListener {
            preferences.googleToken = null
        }
    }

    private fun initGoogleSignOnCanceledListener(subscriber: SingleEmitter<in SsoResponseData>) {
        // Connectivity is checked when the callback runs. If the device is online, the failure is
        // reported as a user cancel; if offline, it is reported as no network.
        ssoCanceledListener = {
            val error = if (networkHelper.isOnline) {
                FcException(FcException.Code.UserCancelled, stringProvider.getString(R.string.sso_error_google_cancelled))
            } else {
                FcException(FcException.Code.NoNetwork, stringProvider.getString(R.string.sso_error_no_network))
            }
            subscriber.onError(error)
            disconnectGoogleApiClient()
            eventBus.unregister(this)
        }
    }

    private fun initGoogleSignOnSuccessListener(subscriber: SingleEmitter<in SsoResponseData>) {
        // Storing the server auth code as googleToken lets the next connect clear it through
        // clearToken.
        ssoSuccessListener = { ssoResponse: SsoResponseData ->
            preferences.googleToken = ssoResponse.serverAuthCode
            subscriber.onSuccess(ssoResponse)
            eventBus.unregister(this)
        }
    }

    /**
     * A null or empty stored token is skipped. GoogleAuthException and IOException are only
     * logged, so connect goes on either way.
     */
    private fun Context.clearToken() =
        try {
            preferences
                    .googleToken
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        GoogleAuthUtil.clearToken(this, it)
                    }
        } catch (e: GoogleAuthException) {
            logger.debug("Did not find a token to clear")
        } catch (e: IOException) {
            logger.debug("Some IO error while clearing token")
        }

    @Subscribe
    fun subscribe(activityResult: BaseActivity.ActivityResult) {
        logger.debug("activityResult: $activityResult")
        // Results for other request codes return before either listener is touched.
        if (activityResult.requestCode != REQUEST_CODE_SSO) return

        val completedTask = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)

        if (completedTask?.isSuccessful == true) {
            val account = completedTask.result
            account?.let {
                // Both the email and the server auth code must be present
                val response = listOfNotNull(it.email, it.serverAuthCode)
                        .takeIf { it.size == 2 }
                        ?.let { SsoResponseData(it.first(), it.last()) }
                // invoke returns Unit when a listener is set, so this returns only after a success
                // listener ran. Suppose the email is present but the server auth code is null: the
                // list then has one item, response is null, and control falls through. A failed
                // task or a null account falls through the same way, and so does a missing success
                // listener.
                if (response != null && ssoSuccessListener?.invoke(response) != null) return
            }
        }
        // Every path that does not reach the success listener ends here, including a failed or
        // null task.
        ssoCanceledListener?.invoke()
    }
}
