/*
 * Drives the app's screens under Robolectric against a test API server to turn on signature
 * extraction for one Google list, then pause and resume it. googleListSettings walks from the home
 * screen through the Settings tab and the address-book list to that list's settings screen,
 * building each new screen from the intent the previous one started. Tapping the switch starts the
 * OAuth connection screen for a result. The test finishes the browser sign-in, then replays the
 * return the way Android does: restart, result, resume. Each UI step is followed by idle so that
 * main-looper work and background replies land before the next assertion.
 */
package com.telterel.ledene.signature_extraction

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.oauth_connector.OAuthBrowser
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity
import com.telterel.ledene.oauth_connector.PlainHttpConnectionShadow
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Issue 15.7 (and 14.6's signature extraction): turned on for a Google list through OAuth, then paused and resumed on the same screen (21.7). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainHttpConnectionShadow::class], instrumentedPackages = ["net.openid.appauth.connectivity"])
class SigexJobsTest {
    /**
     * Each test instance starts its own server and points the OAuth browser at it; stop undoes
     * both after the test.
     */
    private val server: ApiServer = TestServer.start().also { OAuthBrowser.install(it) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server).also { OAuthBrowser.uninstall() }

    /**
     * Each round drains the main looper, then sleeps so work on other threads can post back; the
     * default 40 rounds wait at least 40 × 25 = 1000 ms.
     */
    private fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * Collects text depth-first; a view that is not VISIBLE hides its whole subtree, so text on
     * gone or invisible rows never matches.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Takes the intent that the given screen started, which the shadow hands out once, and builds
     * the next ControllerActivity from it.
     */
    private fun started(from: Activity) = Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(from).nextStartedActivity).setup().also { idle() }

    /**
     * Only rows the RecyclerView has laid out as children are searched, and the match is by
     * substring; with no matching row, first throws.
     */
    private fun clickRow(list: RecyclerView, text: String) =
        (0 until list.childCount).map(list::getChildAt).first { row -> texts(row).any { text in it } }.performClick().also { idle() }

    /** Home, Settings tab, "Address books", the Google list: its sync source settings screen. */
    private fun googleListSettings(): ActivityController<ControllerActivity> {
        val home = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        idle()
        // Setting the selected item switches to the Settings tab as a tap would, so the settings
        // list exists for the next step.
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_settings
        idle()
        clickRow(home.findViewById(R.id.settings_recycler), app.getString(R.string.settings_address_books_title))
        val sources = started(home).get()
        // The row is found by the Google address shown on it, the same address the server list was
        // added with.
        clickRow(sources.findViewById(R.id.sync_sources_recycler), "bob@gmail.test")
        return started(sources)
    }

    /**
     * Looked up on each call rather than held, so it reads the switch in the screen's current view
     * tree.
     */
    private fun switch(screen: Activity) = screen.findViewById<SwitchCompat>(R.id.sync_source_sigex_switch)

    @Test
    fun signatureExtractionIsTurnedOnPausedAndResumed() {
        // The account is premium and has a Google list whose external id is the address in
        // percent-encoded form; the created inbox's externalAccount is checked against this value
        // below.
        val ann = server.state().addAccount("ann@example.com", "Secret123!").apply { premium = true }
        server.state().addList(ann.id, "google", "bob@gmail.test").apply { externalId = "bob%40gmail.test" }
        // Signing in and syncing before any screen opens puts the list into the local data the
        // settings screens read; onboarding is marked done before the home screen is built.
        Jobs.signIn(server)
        Jobs.sync()
        SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true

        val settings = googleListSettings()
        val screen = settings.get()
        assertTrue(switch(screen).isShown)
        // The switch starts off, so the tap below asks for a connection instead of pausing.
        assertEquals(false, switch(screen).isChecked)
        switch(screen).performClick()
        idle()
        // The tap starts the OAuth screen for a result; the test builds it from that intent so its
        // result can be handed back later.
        val connection = Robolectric.buildActivity(OAuthConnectionActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup()
        // The settings screen is paused and stopped while the browser sign-in runs, as it would be
        // behind another app.
        settings.pause().stop()
        OAuthBrowser.signIn(connection, "bob@gmail.test")
        // single() also checks that exactly one inbox was created.
        val inbox = server.state().inboxes.values.single()
        assertEquals(listOf("bob%40gmail.test", "OK"), listOf(inbox.path("externalAccount").asText(), inbox.path("status").asText()))
        assertTrue(server.state().googleTokens.values.single().path("scope").asText().contains("https://mail.google.com/"))

        // Issue 21.7: back on the same screen as Android brings it back, with no sync and no reopening, the switch is
        // on and a tap pauses the inbox.
        settings.restart()
        // The result is delivered after restart and before resume, the order Android uses for
        // onActivityResult.
        shadowOf(screen).receiveResult(connection.get().intent, shadowOf(connection.get()).resultCode, shadowOf(connection.get()).resultIntent)
        settings.resume()
        idle()
        assertEquals(true, switch(screen).isChecked)
        switch(screen).performClick()
        idle()
        // The ?. chain yields null when nothing was started at all; either way, the second tap
        // must not reopen the OAuth screen.
        assertNotEquals(OAuthConnectionActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult?.intent?.component?.className)
        // The inbox node is read again after each tap: the first tap pauses it, and the second
        // sets it back to OK.
        assertEquals("USER_DISABLED", inbox.path("status").asText())
        switch(screen).performClick()
        idle()
        assertEquals("OK", inbox.path("status").asText())
    }
}
