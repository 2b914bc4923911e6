/*
 * Runs an OAuth authorization-code flow and uses the resulting tokens to connect a new contact
 * list or re-authorize an existing one. onCreate reads the action, list id and connection params,
 * picks a config by action, and launches the authorization request with OAUTH_REQUEST_CODE. The
 * result comes back through onActivityResult and is exchanged for tokens, then wrapped in an
 * AuthState and checked. It is then turned into an AuthInfo and routed by the original action to a
 * list operation. That operation runs on the IO scheduler, and the activity finishes with
 * RESULT_OK or with RESULT_CANCELED plus an error message extra.
 */
package com.telterel.ledene.oauth_connector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.connectors.ABConnector
import com.telterel.ledene.common.source_connector.AddSourceHelper
import com.telterel.ledene.common.source_connector.ListConnectionParams
import com.telterel.ledene.common.usecase.lists.GetListWithIdQuery
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.signature_extraction.usecases.UpdateSigexStatusAction
import com.telterel.ledene.syncmodes.SyncSourcesSettings
import com.telterel.ledene.ui.BaseActivity
import com.telterel.util.ActivityRef

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mu.KLogging

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

class OAuthConnectionActivity : BaseActivity() {

    @Inject
    lateinit var sourceHelper: AddSourceHelper

    @Inject
    lateinit var abSettings: SyncSourcesSettings

    @Inject
    lateinit var getListQuery: GetListWithIdQuery

    @Inject
    lateinit var updateSigexStatusAction: UpdateSigexStatusAction

    private lateinit var connectionParams: ListConnectionParams
    private var listId: String? = null

    private lateinit var config: GoogleOAuthConfig

    /**
     * Becomes true only after the authorization intent is launched, and is saved in instance state
     * so a recreated activity does not start a second request.
     */
    private var tabOpened = false
    /**
     * An intent without an action leaves this empty, which selects the default config and the
     * connect-new-list branch.
     */
    private var originalAction = ""

    private var authService: AuthorizationService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_loading_fill)

        FCApp.getComponent().inject(this)

        listId = intent.getStringExtra(EXTRA_LIST_ID)
        tabOpened = savedInstanceState?.getBoolean(EXTRA_TAB_OPENED) ?: false

        val params = intent.getParcelableExtra<ListConnectionParams>(EXTRA_CONNECTION_PARAMS)

        // Without params the activity finishes before any result is set, so the caller gets no
        // error message extra.
        if (params == null) {
            logger.error { "No connection params provided" }
            finish()
            return
        }

        connectionParams = params
        originalAction = intent.action ?: ""
        // Signature extraction needs the expanded scope set
        config = when (originalAction) {
            AUTH_SIGEX_ACTION -> ExpandedGoogleOAuthConfig()
            else -> GoogleOAuthConfig()
        }

        // Must exist before openCustomTabs runs, and is disposed in onDestroy.
        authService = AuthorizationService(this)

        if (!tabOpened) {
            openCustomTabs()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_TAB_OPENED, tabOpened)
    }

    override fun onDestroy() {
        authService?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, or with null data, are handed only to super and
        // produce no further action here.
        val intent = if (requestCode == OAUTH_REQUEST_CODE) data else null
        intent?.let { handleAuthorizationResponse(it) }
    }

    private fun openCustomTabs() {
        val intent = authService?.getAuthorizationRequestIntent(config.buildRequest())
        // If the service is null no intent is built, and tabOpened stays false.
        intent?.let {
            startActivityForResult(it, OAUTH_REQUEST_CODE)
            tabOpened = true
        }
    }

    private fun handleAuthorizationResponse(intent: Intent) {
        val response = AuthorizationResponse.fromIntent(intent)
        val ex = AuthorizationException.fromIntent(intent)

        // A parsed response takes priority, and an exception is only reported when no response
        // could be read.
        when {
            response != null -> tokenRequest(response)
            ex != null -> finishWithError(findBestAvailableMessage(ex))
            else -> finishWithError("Not able to handle authorization response")
        }
    }

    private fun tokenRequest(authResponse: AuthorizationResponse) {
        authService?.performTokenRequest(authResponse.createTokenExchangeRequest(),
                object : AuthorizationService.TokenResponseCallback {
                    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
                        response?.let { tokenResponse ->
                            val newAuthState = AuthState(authResponse, null)
                            newAuthState.update(tokenResponse, ex)
                            process(newAuthState)
                        } ?: ex?.let { authError ->
                            finishWithError(findBestAvailableMessage(authError))
                        } ?: finishWithError("Not able to to parse token response")
                    }
                })
    }

    private fun process(authState: AuthState) {
        // Any null step short-circuits the chain, for example a missing ID token, an unparsable
        // email or an empty refresh token. successDoFinal is then null and the generic error below
        // is reported.
        val successDoFinal = authState.idToken?.let { config.parseEmail(it) }
                ?.takeIf { authStateIsValid(authState, it) }
                ?.let { config.makeAuthInfo(authState, it, connectionParams.origin) }
                ?.let { resolveOriginalAction(it) }
                ?.let { setSchedulers(it) }
                ?.subscribe(
                        { finishWithSuccess() },
                        { finishWithError(findBestAvailableMessage(it)) }
                )

        if (successDoFinal == null) {
            finishWithError("Wrong auth state")
        }
    }

    private fun authStateIsValid(authState: AuthState, email: String?): Boolean {
        // An email of "a@b" with access token "" gives isEmpty true, so the method returns false,
        // and a null token counts as empty through the ?: true fallback.
        return !(email.isNullOrEmpty()
                || authState.accessToken?.isEmpty() ?: true
                || authState.refreshToken?.isEmpty() ?: true)
    }

    private fun resolveOriginalAction(syncInfo: ABConnector.AuthInfo): Single<*> {
        return when (originalAction) {
            REAUTH_LIST_ACTION -> reauthExistingList(syncInfo)
            // The re-authorized list Single is passed on to updateSigexStatusAction, so the
            // signature extraction status update is chained after re-authorization.
            AUTH_SIGEX_ACTION -> reauthExistingList(syncInfo).let { updateSigexStatusAction.invoke(it) }
            else -> connectNewList(syncInfo)
        }
    }

    private fun reauthExistingList(syncInfo: ABConnector.AuthInfo): Single<FCContactList> {
        // When listId is null, as it is for intents built by createAuthIntent, an error Single is
        // returned and reaches the error callback in process.
        return listId?.let { getListQuery.invoke(it) }?.flatMap { abList ->
            abSettings.reauthWithExistingAuthInfo(abList, syncInfo).singleOrError()
        } ?: Single.error(Exception("Invalid list it provided"))
    }

    private fun connectNewList(syncInfo: ABConnector.AuthInfo): Single<FCContactList> {
        val activityRef = ActivityRef(this)
        // The helper callbacks are moved to the main thread before they touch the activity, and
        // success and failure are each reported to sourceHelper before process finishes the
        // activity.
        return abSettings.connectList(config.abType, syncInfo)
                .singleOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { sourceHelper.finishListConnectFlow(activityRef, it, connectionParams) }
                .doOnError { sourceHelper.listConnectError(activityRef, connectionParams, it) }
    }

    private fun setSchedulers(single: Single<*>): Single<*> {
        // subscribeOn moves the upstream work to IO, while observeOn makes the final subscribe
        // callbacks, which call finish(), run on the main thread.
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    private fun finishWithError(message: String?) {
        logger.error { "Token Exchange failed: $message" }
        // A null message is stored as an empty string, so the extra is always present on error
        // results.
        val intent = Intent().putExtra(EXTRA_ERROR, message ?: "")
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    private fun findBestAvailableMessage(ex: Throwable): String? {
        // Prefers the localized message, then the plain message. Only an AuthorizationException
        // with neither gets a text built from its code and type, and any other throwable yields
        // null.
        return ex.localizedMessage
                ?: ex.message
                ?: if (ex is AuthorizationException) "Authorization error: ${ex.code} ${ex.type}" else null
    }

    companion object : KLogging() {
        private const val AUTH_LIST_ACTION = "com.telterel.oauth.AUTH_NEW_LIST"
        private const val REAUTH_LIST_ACTION = "com.telterel.oauth.REAUTH_NEW_LIST"
        private const val AUTH_SIGEX_ACTION = "com.telterel.oauth.AUTH_SIGEX_LIST"

        private const val EXTRA_TAB_OPENED = "tab_opened"
        private const val EXTRA_LIST_ID = "ab_id"
        private const val EXTRA_ERROR = "ab_error_message"
        private const val EXTRA_CONNECTION_PARAMS = "connection_params"

        /**
         * OAUTH_REQUEST_CODE tags the authorization launch made by this activity, while
         * REQUEST_CODE tags the caller's launch of this activity in startSigexAuthActivity.
         */
        const val OAUTH_REQUEST_CODE = 124
        const val REQUEST_CODE = 123


        /**
         * Sets no list id, so only the connect-new-list path can succeed with this intent.
         */
        fun createAuthIntent(from: Context, params: ListConnectionParams): Intent {
            return createIntent(from).apply {
                action = AUTH_LIST_ACTION
                putExtra(EXTRA_CONNECTION_PARAMS, params)
            }
        }

        /**
         * Unlike createAuthIntent, this builds the connection params from type and origin instead
         * of taking a ready object.
         */
        fun createReauthIntent(from: Context, type: String, listId: String, origin: Origin): Intent {
            return createIntent(from).apply {
                action = REAUTH_LIST_ACTION
                putExtra(EXTRA_LIST_ID, listId)
                putExtra(EXTRA_CONNECTION_PARAMS, ListConnectionParams(type, origin))
            }
        }

        fun createSigexAuthIntent(from: Context, type: String, listId: String, origin: Origin): Intent {
            return createIntent(from).apply {
                action = AUTH_SIGEX_ACTION
                putExtra(EXTRA_LIST_ID, listId)
                putExtra(EXTRA_CONNECTION_PARAMS, ListConnectionParams(type, origin))
            }
        }

        fun startSigexAuthActivity(from: Activity, type: String, listId: String, origin: Origin) {
            from.startActivityForResult(
                createSigexAuthIntent(from, type, listId, origin),
                REQUEST_CODE)
        }

        private fun createIntent(from: Context): Intent {
            return Intent(from, OAuthConnectionActivity::class.java)
        }
    }
}
