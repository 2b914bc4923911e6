/*
 * Runs an account-connection sign-in inside a full-screen dialog that holds a WebView, and turns
 * the pages it visits into an Observable of AuthInfo. grantAuthInfo injects dependencies, then
 * showDialog reads the stored credentials as a cookie and builds the dialog on the main thread.
 * createDialog sets that cookie and loads the connect or reauth page with an origin query. The
 * WebViewClient checks each page start: a failure-status prefix or an extra terminal prefix ends
 * the stream with an error, and a success-status prefix carrying abId emits an AuthInfo and
 * completes. The dialog and contentView fields are set by createDialog and read later by the
 * termination step and by onPageFinished.
 */
package com.telterel.ledene.common.connectors

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.client.useragent.UserAgent
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.FcException.Code
import com.telterel.ledene.model.list.ABType
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.ab_connect_webview_dialog.view.*
import mu.KLogging

/**
 * webviewType fills the %s of every URI template, abType defaults to it, and
 * additionalTerminalUris are URL prefixes that checkIfErrored treats as failures.
 */
class WebviewConnector @JvmOverloads constructor(
        private val webviewType: String, // e.g. "google", used for uri
        private val abType: String = webviewType, // e.g. "add_google_account"
        // if you need an additional terminal condition, e.g. "https://www.google.com/accounts/signin" for google
        private val additionalTerminalUris: List<String> = emptyList()
) : ABConnector() {

    companion object : KLogging() {

        private const val API_BASE = "https://app.addressbook.example"

        private const val CONNECT_URI = "$API_BASE/webview/auth/%s"
        /**
         * The second %s is the abId, so webviewType "google" with abId "42" gives API_BASE
         * followed by /webview/auth/google/42.
         */
        private const val REAUTH_URI = "$API_BASE/webview/auth/%s/%s"
        private const val SUCCESS_URI = "$API_BASE/webview/auth-status/%s/success"
        private const val FAILURE_URI = "$API_BASE/webview/auth-status/%s/failure"

        private const val ORIGIN_PARAM = "?origin=%s"
        /**
         * checkIfErrored maps these reason query values to codes; any other reason, or none at
         * all, becomes Code.Generic.
         */
        private const val REASON_WRONG_FLOW = "wrong-flow"
        private const val REASON_CONFLICT = "409"

        /**
         * The cookie is the access token in name=value form, set on API_BASE in createDialog.
         */
        private const val COOKIE_FORMAT = "squidward=%s"
    }

    /**
     * These fields are field-injected, so they are usable only after the inject call in
     * grantAuthInfo.
     */
    @Inject
    lateinit var authKeeper: AuthKeeper
    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * The dialog is kept so that doOnTerminate can dismiss it; each subscription to showDialog's
     * observable replaces it.
     */
    private var dialog: Dialog? = null
    /**
     * Set in createDialog and read by onPageFinished, so page callbacks depend on createDialog
     * having run first.
     */
    private lateinit var contentView: View

    override fun getABType() = abType

    override fun subscribe(activityResult: BaseActivity.ActivityResult) {
        // noop
    }

    override fun grantAuthInfo(activity: Activity, origin: Origin, abId: String?): Observable<AuthInfo> {
        // Injection must come before showDialog, because getAuthCookie reads authKeeper when it is
        // called.
        FCApp.getComponent().inject(this)
        return showDialog(activity, abId, origin)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { dialog?.dismiss() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showDialog(activity: Activity, abId: String?, origin: Origin): Observable<AuthInfo> {
        // The cookie is fetched first; the dialog is built only once it arrives, and on the main
        // thread because of subscribeOn.
        return getAuthCookie().flatMapObservable { cookie ->
            Observable.unsafeCreate<AuthInfo> { subscriber ->
                dialog = createDialog(activity, subscriber, cookie, origin, abId)
                dialog?.show()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    internal fun createDialog(activity: Activity, subscriber: Observer<in AuthInfo>, authCookie: String, origin: Origin, abId: String?): Dialog {
        val dialog = Dialog(activity, R.style.Theme_GarneZo)
        contentView = LayoutInflater.from(dialog.context).inflate(R.layout.ab_connect_webview_dialog, null, false)
        dialog.setContentView(contentView)
        dialog.setCancelable(true)
        // Only cancel, such as a back press or the up button, reaches this listener. dismiss(),
        // used by doOnTerminate, does not call it.
        dialog.setOnCancelListener { subscriber.onError(FcException(Code.UserCancelled)) }

        // no session persistence between WebView requests
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        // The cookie is scoped to API_BASE, so the WebView sends it only with requests to that
        // host.
        cookieManager.setCookie(API_BASE, authCookie) // put cookie on the domain

        val webView = contentView.ab_connect_webview
        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString = UserAgent.USER_AGENT

        webView.webViewClient = createWebViewClient(subscriber, origin)
        // Example: with no abId, webviewType "google" and origin.origin "settings", the page
        // loaded is API_BASE followed by /webview/auth/google?origin=settings.
        webView.loadUrl(addOrigin(createUrl(abId), origin))

        val actionBar = contentView.ab_connect_action_bar
        actionBar.title.setText(stringProvider.getString(R.string.ab_connect_webview_title, ABType.fromType(abType).newABTitle))
        // cancel() fires the cancel listener above, so the up button ends the stream with
        // UserCancelled.
        actionBar.upButton.show { dialog.cancel() }

        return dialog
    }

    // TODO move logic into FcClient
    private fun getAuthCookie() = authKeeper.getCredentials(Scope.Default)
            .map<String> { creds -> String.format(COOKIE_FORMAT, creds.accessToken) }
            .toSingle("")

    private fun createWebViewClient(subscriber: Observer<in AuthInfo>, origin: Origin): WebViewClient {
        return object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The error check runs before the success check on every page start.
                checkIfErrored(view, url)
                checkIfCompletedSuccessfully(view, url, origin)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // REAUTH_URI begins with the CONNECT_URI text plus "/", so reauth pages also
                // match; the progress bar is swapped for the WebView when the first such page
                // finishes.
                if (url.startsWith(String.format(CONNECT_URI, webviewType))) {
                    contentView.ab_connect_webview_progressbar.visibility = View.GONE
                    view.visibility = View.VISIBLE
                }
            }

            private fun checkIfCompletedSuccessfully(view: WebView, url: String, origin: Origin) {
                val successUri = String.format(SUCCESS_URI, webviewType)
                if (url.startsWith(successUri)) {
                    logger.debug { "$webviewType auth flow completed successfully" }
                    hide(view)
                    val abId = Uri.parse(url).getQueryParameter("abId")
                    // An AuthInfo is emitted and the stream completed only when the success URL
                    // carries an abId query parameter.
                    val authInfo = abId?.let { AuthInfo.withABId(abId, origin) }
                    authInfo?.apply {
                        subscriber.onNext(this)
                        subscriber.onComplete()
                    }
                }
            }

            private fun checkIfErrored(view: WebView, url: String) {
                val erroredUri = String.format(FAILURE_URI, webviewType)
                // The view is hidden when the URL matches the failure prefix or any additional
                // terminal prefix.
                val erroredUrl = if (url.startsWith(erroredUri) || additionalTerminalUris.any { url.startsWith(it) }) view else null
                erroredUrl?.apply { hide(this) }
                if (url.startsWith(erroredUri)) {
                    val reason = Uri.parse(url).getQueryParameter("reason")
                    logger.info { "$webviewType auth flow errored, reason: $reason" }
                    // Example: a reason of "409" becomes Code.Conflict and "wrong-flow" becomes
                    // Code.UserError.
                    subscriber.onError(when (reason) {
                        REASON_WRONG_FLOW -> FcException(Code.UserError)
                        REASON_CONFLICT -> FcException(Code.Conflict)
                        else -> FcException(Code.Generic)
                    })
                }
                else if (additionalTerminalUris.any { url.startsWith(it) }) {
                    // When several prefixes match, only the first one in list order is logged.
                    val terminalUri = additionalTerminalUris.first { url.startsWith(it) }
                    logger.info { "$webviewType auth flow errored externally url: $terminalUri" }
                    subscriber.onError(FcException(Code.Generic, "Error while authorizing. Please contact support for assistance"))
                }
            }

        }
    }

    internal fun hide(webView: WebView) {
        // Stopping the load halts the current navigation, so the terminal page is not shown before
        // the view is hidden.
        webView.stopLoading()
        webView.visibility = View.GONE
    }

    private fun createUrl(abId: String?): String {
        return if (abId != null) {
            String.format(REAUTH_URI, webviewType, abId)
        } else {
            String.format(CONNECT_URI, webviewType)
        }
    }

    private fun addOrigin(url: String, origin: Origin): String {
        // The query is joined with "?", which works because the templates in createUrl contain no
        // query of their own.
        return url + String.format(ORIGIN_PARAM, origin.origin)
    }
}
