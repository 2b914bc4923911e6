/*
 * Signs in through the app, opens the account screen from the Settings tab of the tabbed home, and
 * logs out. It then checks the result on both sides. At the server, every refresh token of the
 * account is revoked. Locally, neither the AuthKeeper from the app's component nor the default
 * preferences hold a login, so a new start goes to the login screen.
 */
package com.telterel.ledene.account

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.fromComponent
import com.telterel.ledene.login.ui.LoginActivity_
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account screen of a signed-in, onboarded user. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun logOutRevokesTokensClearsDataAndReturnsToWelcome() {
        val account = Jobs.signIn(server)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
        SharedPreferencesProvider(prefs).isOnboardingDone = true
        val home = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The Settings tab's first row, the account, opens the account screen.
        home.findViewById<View>(R.id.tab_settings).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<RecyclerView>(R.id.settings_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // This precondition gives the later none-check its meaning: a live refresh token for the
        // account exists before logging out.
        assertTrue(server.state().tokens.values.any { it.accountId == account.id && it.refresh && !it.revoked })
        screen.findViewById<Button>(R.id.account_log_out).performClick()
        // While a sync runs, the app asks first; the user confirms.
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        // The restart intent is read at once, with no idling, so it must be started directly by
        // the click or the confirmation.
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(BootstrapActivity::class.java.name, restart.component?.className)
        // Revocation reaches the server in the background, so this polls up to 200 rounds of 25
        // ms. The loop ends without failing, so the assertion follows it.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.state().tokens.values.none { it.accountId == account.id && it.refresh && !it.revoked }) break
            Thread.sleep(25)
        }
        assertTrue(server.state().tokens.values.none { it.accountId == account.id && it.refresh && !it.revoked })
        // fromComponent reads the AuthKeeper the app's component hands out, not a new one.
        assertFalse(fromComponent<AuthKeeper>().isLoggedIn())
        assertFalse(prefs.getBoolean("IsLoggedIn", false) || prefs.contains("accountInfoJson"))
        // With the cleared state, a fresh launcher start routes to LoginActivity_, as on a fresh
        // install.
        assertEquals(LoginActivity_::class.java.name, StartTest.startedFrom(BootstrapActivity::class.java).component?.className)
    }
}
