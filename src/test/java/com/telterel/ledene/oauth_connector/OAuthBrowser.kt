package com.telterel.ledene.oauth_connector

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import apiserver.ApiServer
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The browser and Google's consent page that AppAuth's sign-in goes through, against the server's OAuth stand-in. */
object OAuthBrowser {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Points the OAuth settings at the server and installs a browser AppAuth can pick. */
    fun install(server: ApiServer) {
        System.setProperty("ledene.oauth.auth.url", server.baseUrl() + "oauth/google/auth")
        System.setProperty("ledene.oauth.token.url", server.baseUrl() + "oauth/google/token")
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }

    fun uninstall() = listOf("ledene.oauth.auth.url", "ledene.oauth.token.url").forEach(System::clearProperty)

    /**
     * The sign-in [oauth] started, as [email] allowing the scopes: AppAuth's activity opens the consent
     * page in the browser, the page redirects back with a code, and the result goes back to [oauth].
     */
    fun signIn(oauth: ActivityController<out Activity>, email: String) {
        val request = shadowOf(oauth.get()).nextStartedActivityForResult
        oauth.pause()
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request.intent).setup()
        val page = shadowOf(appAuth.get()).nextStartedActivity.data.toString()
        val http = URL(page + "&email=" + URLEncoder.encode(email, "UTF-8")).openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        check(http.responseCode == 302) { "consent page answered ${http.responseCode}" }
        appAuth.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, Uri.parse(http.getHeaderField("Location")))).resume()
        shadowOf(oauth.get()).receiveResult(request.intent, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
        oauth.resume()
        repeat(200) {
            if (oauth.get().isFinishing) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        throw AssertionError("the OAuth connection never finished")
    }
}
