/*
 * Drives the account screens through the UI against a test server and checks their effects in the
 * server state. Each test signs in and reaches the account screen through the tabbed home's
 * Settings tab. Each screen is opened by capturing the intent it was started with, building a
 * ControllerActivity from it and idling the main looper. One test edits the family name and
 * uploads a picked image; the other closes an account that is a team's last admin, which takes a
 * confirmation and a password prompt before the server drops the team and the account.
 */
package com.telterel.ledene.account

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.login.ui.view.LoginField_
import com.telterel.ledene.preferences.SharedPreferencesProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 12.13: the account screen from the Settings tab, its edit screen, photo upload, closing the account. */
@RunWith(RobolectricTestRunner::class)
class AccountEditJobsTest {
    private val server = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Idles at least 20 rounds before checking the condition, so a condition already true on entry
     * does not skip pending work. With the default condition it runs all 200 rounds, about 5 s. It
     * returns silently on timeout, so the assertions after each call do the checking.
     */
    private fun idle(until: () -> Boolean = { false }) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i >= 20 && until()) return
            Thread.sleep(25)
        }
    }

    /**
     * Assumes the started screen is another ControllerActivity, and consumes the intent from the
     * previous screen.
     */
    private fun next(from: Activity) = Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { idle() }

    private fun lastAction(bar: View) = bar.findViewById<ViewGroup>(R.id.search_action_bar_actions).run { getChildAt(childCount - 1) }

    /** Signed in and onboarded, the tabbed home, the Settings tab, its first row (the account): the account screen. */
    private fun accountScreen(): Activity {
        // Needs a signed-in user, so each test calls Jobs.signIn first; the onboarding flag is set
        // before the launcher is built, as StartTest does to reach the tabbed home.
        Jobs.sync()
        SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        val home = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        idle()
        home.findViewById<View>(R.id.tab_settings).performClick()
        idle()
        // Position 0 is the account row; the !! fails the test if the list has not laid it out
        // yet.
        home.findViewById<RecyclerView>(R.id.settings_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return next(home)
    }

    @Test
    fun accountIsShownEditedAndGetsAnUploadedPhoto() {
        // The names are set at the server before sign-in, and the screen must show them joined as
        // "Ann Lee" above the email.
        server.state().addAccount("ann@example.com", "Secret123!").apply { givenName = "Ann"; familyName = "Lee" }
        Jobs.signIn(server)
        val screen = accountScreen()
        assertEquals(listOf("Ann Lee", "ann@example.com"),
            listOf(R.id.account_name, R.id.account_email).map { screen.findViewById<TextView>(it).text.toString() })

        lastAction(screen.findViewById(R.id.account_action_bar)).performClick()
        val edit = next(screen)
        assertEquals("Ann", edit.findViewById<EditText>(R.id.account_edit_first_name).text.toString())
        // The new name is only typed here; the server sees it after the save action below.
        edit.findViewById<EditText>(R.id.account_edit_last_name).setText("Lee-Park")

        // The avatar opens the picker; the picked image is uploaded at once.
        edit.findViewById<View>(R.id.account_edit_avatar).performClick()
        val pick = shadowOf(edit).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picked = Uri.parse("content://media/external/images/1")
        // A real 40×40 PNG, so the app reads decodable image bytes from the picked URI; the
        // supplier makes a fresh stream on each open.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png.toByteArray()) }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        idle { server.state().photos.isNotEmpty() }
        // single also checks that the pick led to exactly one upload.
        val photo = server.state().photos.keys.single()

        lastAction(edit.findViewById(R.id.account_edit_action_bar)).performClick()
        val ann = server.state().account("ann@example.com")
        // The wait reads the object fetched before saving, so it sees the new name only if the
        // server updates that account in place.
        idle { ann.familyName == "Lee-Park" }
        assertEquals(listOf("Ann", "Lee-Park"), listOf(ann.givenName, ann.familyName))
        assertTrue(ann.photoUrl, ann.photoUrl.endsWith("/photos/$photo"))
    }

    /** The last admin of a team is told so; after re-entering the password the team goes, then the account. */
    @Test
    fun closingTheAccountDeletesTheTeamItLastAdminsAndSignsOut() {
        val ann = server.state().addAccount("ann@example.com", "Secret123!")
        val team = server.state().addTeam("Crew", ann)
        // Bob joins with the role "user", so Ann is not the team's only member, yet the dialog
        // must still be the last-admin warning.
        team.members[server.state().addAccount("bob@example.com", "Secret123!").id] = "user"
        Jobs.signIn(server)
        val screen = accountScreen()
        lastAction(screen.findViewById(R.id.account_action_bar)).performClick()
        // The controller is kept, not just the activity, because the prompt below needs this
        // screen paused, stopped, restarted and resumed by hand.
        val editing = Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { idle() }
        val edit = editing.get()

        edit.findViewById<Button>(R.id.account_edit_close_account).performClick()
        idle { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.account_close_last_admin_text), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Closing needs a token of the account scope: the app asks for the password again before anything is deleted.
        var reauth: Intent? = null
        // peek leaves the intent queued. It is consumed later by the receiveResult call, which
        // needs the very intent the screen started.
        idle { shadowOf(edit).peekNextStartedActivity()?.also { reauth = it } != null }
        // The prompt covers the edit screen, which is paused and stopped until it finishes.
        editing.pause().stop()
        val form = Robolectric.buildActivity(ControllerActivity::class.java, reauth!!).setup().get().also { idle() }
        form.findViewById<LoginField_>(R.id.login_form_email_input_layout).input.setText("ann@example.com")
        form.findViewById<LoginField_>(R.id.login_form_password_input_layout).input.setText("Secret123!")
        form.findViewById<Button>(R.id.login_form_email_sign_in).performClick()
        idle { form.isFinishing }
        editing.restart()
        // Hands the prompt's result code back to the edit screen with no data, as on a return from
        // the prompt.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, shadowOf(form).resultCode, null)
        editing.resume()
        idle { server.state().account("ann@example.com") == null }
        assertNull(server.state().teams[team.id])
        assertNull(server.state().account("ann@example.com"))
        idle { shadowOf(edit).peekNextStartedActivity() != null }
        assertEquals(BootstrapActivity::class.java.name, shadowOf(edit).nextStartedActivity.component?.className)
    }
}
