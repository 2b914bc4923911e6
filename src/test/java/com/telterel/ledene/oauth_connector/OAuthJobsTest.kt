/*
 * Connects a Google address book through OAuth end to end. The home screen's add-book path starts
 * OAuthConnectionActivity, and OAuthBrowser carries the request through AppAuth and the server's
 * consent page. The test then checks the activity's result, the server's lists and the local List
 * table. The config swaps PlainHttpConnectionShadow in for AppAuth's connection builder and
 * instruments AppAuth's connectivity package so that shadow applies. Server and browser are
 * installed together per test and removed together after it.
 */
package com.telterel.ledene.oauth_connector

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apiserver.ApiServer
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Issue 14.6: connect a Google account with OAuth, through AppAuth and the server's OAuth stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainHttpConnectionShadow::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class OAuthJobsTest {
    /**
     * OAuthBrowser.install needs the server's base URL, so it runs as soon as the server exists.
     */
    private val server: ApiServer = TestServer.start().also { OAuthBrowser.install(it) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server).also { OAuthBrowser.uninstall() }

    /**
     * 40 rounds of looper idling with 25 ms sleeps, about a second, so results posted from other
     * threads get run.
     */
    private fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * Collects a view and all its descendants depth-first, parent before children, so lookups can
     * match any nested view.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun home(): Activity {
        Jobs.signIn(server)
        Jobs.sync()
        // Onboarding is marked done in the default preferences after sign-in and sync, before
        // ControllerActivity is built from the intent StartTest gives for BootstrapActivity.
        SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        return Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get().also { idle() }
    }

    /** The OAuth connection [from] started for a result, created as Android does. */
    private fun oauth(from: Activity): ActivityController<OAuthConnectionActivity> =
        Robolectric.buildActivity(OAuthConnectionActivity::class.java, shadowOf(from).peekNextStartedActivityForResult().intent).setup()

    /** From the home screen's add-book button, picks Google and returns the OAuth connection it starts. */
    private fun connectGoogle(): ActivityController<OAuthConnectionActivity> {
        val home = home()
        // Clicks the fab descendant whose text is the add-book label, then the dialog row whose
        // adapter item is exactly Google.
        all(home.findViewById(R.id.contact_list_fab)).first { it is TextView && it.text == app.getString(R.string.contact_list_fab_book) }.performClick()
        idle()
        val types = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        types.performItemClick(null, (0 until types.adapter.count).first { types.adapter.getItem(it) == "Google" }, 0)
        idle()
        // oauth peeks at the started request without removing it, so OAuthBrowser.signIn can still
        // take it with nextStartedActivityForResult.
        return oauth(home)
    }

    @Test
    fun aNewGoogleListIsConnected() {
        val connection = connectGoogle()
        OAuthBrowser.signIn(connection, "bob@gmail.test")

        assertEquals(Activity.RESULT_OK, shadowOf(connection.get()).resultCode)
        val me = server.state().account("ann@example.com").id
        // The alias from the consent page must be the only google list for this account, both on
        // the server and in the local table.
        assertEquals(listOf("bob@gmail.test"), server.state().lists.values.filter { it.accountId == me && it.type == "google" }.map { it.alias })
        assertEquals(listOf("bob@gmail.test"), Jobs.column("SELECT alias FROM List WHERE type = 'google'"))
    }

    @Test
    fun aGoogleAccountWhoseTokenHoldsUrlSafeCharactersIsConnected() {
        val connection = connectGoogle()
        // "~~~" in the email encodes to '-' in the id token's base64url payload.
        OAuthBrowser.signIn(connection, "bob~~~@gmail.test")

        assertEquals(Activity.RESULT_OK, shadowOf(connection.get()).resultCode)
        assertEquals(listOf("bob~~~@gmail.test"), Jobs.column("SELECT alias FROM List WHERE type = 'google'"))
    }

    @Test
    fun aListNeedingReauthIsReauthorisedFromItsBanner() {
        val ann = server.state().addAccount("ann@example.com", "Secret123!")
        // The list starts with syncStatus 5; reauthorising must bring it to 0 without adding a
        // second google list.
        val google = server.state().addList(ann.id, "google", "bob@gmail.test").apply { syncStatus = 5 }
        Jobs.putContact(server, server.state().uab(ann.id).id, "c1", "Cy", "Contact")
        val home = home()
        var banner: View = all(home.window.decorView).first { it.id == R.id.banner_title && "bob@gmail.test" in (it as TextView).text }
        // The title need not be clickable itself, so the loop climbs to the first ancestor with a
        // click listener.
        while (!banner.hasOnClickListeners()) banner = banner.parent as View
        banner.performClick()
        idle()
        val connection = oauth(home)
        OAuthBrowser.signIn(connection, "bob@gmail.test")

        assertEquals(Activity.RESULT_OK, shadowOf(connection.get()).resultCode)
        assertEquals(0, google.syncStatus)
        assertEquals(1, server.state().lists.values.count { it.type == "google" })
    }
}
