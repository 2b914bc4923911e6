/*
 * Checks where the launcher activity sends each kind of start by building BootstrapActivity and
 * capturing the intent it hands over, without launching it. Every test gets its own server through
 * TestServer.start. Tests that need a signed-in user first call signInOnboarded, which signs in
 * through the app's own login action and marks onboarding done. startedFrom is shared with other
 * tests, which build the returned intent into the next activity themselves.
 */
package com.telterel.ledene

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.login.ui.LoginActivity_
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app starts as Android starts it: FCApp from the manifest, then the launcher BootstrapActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Created with each test instance, so every test starts from an empty server state; stop
     * clears the URL property afterwards.
     */
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun freshInstallRoutesToLogin() {
        assertEquals(LoginActivity_::class.java.name, startedFrom(BootstrapActivity::class.java).component?.className)
    }

    /**
     * The account must exist at the server before TestServer.signIn, which runs the app's email
     * login against it.
     */
    private fun signInOnboarded() {
        server.state().addAccount("ann@example.com", "Secret123!")
        TestServer.signIn("ann@example.com", "Secret123!")
        val app = RuntimeEnvironment.getApplication()
        SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
    }

    @Test
    fun signedInAndOnboardedRoutesToTheTabbedHome() {
        signInOnboarded()

        assertEquals(ControllerActivity::class.java.name, startedFrom(BootstrapActivity::class.java).component?.className)
    }

    @Test
    fun aStartWhoseMigrationFailsRoutesToLogin() {
        signInOnboarded()
        // The server now answers with a newer API version: the first sync the migration runs fails.
        server.state().apiVersion = 2

        // The setup matches the previous test except for the server's API version, so the switch
        // from ControllerActivity to LoginActivity_ comes from that alone.
        assertEquals(LoginActivity_::class.java.name, startedFrom(BootstrapActivity::class.java).component?.className)
    }

    companion object {
        /** Starts the activity and waits for the one it hands over to. */
        fun startedFrom(activity: Class<out Activity>): Intent {
            val controller = Robolectric.buildActivity(activity).setup()
            // Up to 200 rounds of idling and 25 ms sleeps, about 5 s, because the handover may
            // follow background work. The first started intent ends the wait and is consumed by
            // nextStartedActivity.
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(controller.get()).nextStartedActivity?.let { return it }
                Thread.sleep(25)
            }
            throw AssertionError("${activity.simpleName} started nothing")
        }
    }
}
