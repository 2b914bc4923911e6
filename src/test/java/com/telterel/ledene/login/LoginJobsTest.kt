/*
 * Runs the login flow from the first start: BootstrapActivity hands over to a login activity, and
 * the test works its forms against a per-test TestServer. Conductor controllers inside the
 * activity hold the forms, and the test finds the top one through the router. Everything runs on
 * Robolectric's paused main looper, so each step idles the looper until a condition holds. The
 * tests check button enabling, the server's refusals shown as toasts, the terms dialog on sign-up
 * and the password-reset link.
 */
package com.telterel.ledene.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.util.UriConstants
import com.telterel.ledene.login.ui.form.SignInFormController
import com.telterel.ledene.login.ui.view.LoginField_
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login jobs from the start: BootstrapActivity hands over to the login activity, the user works its forms. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * The loop tries up to 200 times, idling the main looper and sleeping 25 ms each round, so it
     * fails after about 5 seconds of sleep (200 × 25 ms).
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition never met")
    }

    /** The activity BootstrapActivity starts on a fresh install. */
    private fun start(): Activity {
        // The activity class is read from the intent's component, so the test builds whichever
        // activity BootstrapActivity chose.
        val intent = StartTest.startedFrom(BootstrapActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() drives the activity to resumed, and the idle runs the main-thread tasks it
        // posted.
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Conductor hands back the router already attached to R.id.root; last() throws if its
     * backstack is empty.
     */
    private fun top(activity: Activity): Controller =
        Conductor.attachRouter(activity, activity.findViewById<FrameLayout>(R.id.root), null).backstack.last().controller

    /** Welcome screen: the sheet's "sign in" action opens the sign-in form on the main router. */
    private fun openSignIn(activity: Activity): View {
        // The sign-in action sits inside the bottom sheet, so the lookup starts from the sheet to
        // pick that button.
        activity.findViewById<View>(R.id.bottom_sheet_container).findViewById<Button>(R.id.login_form_extra_action).performClick()
        idleUntil { top(activity) is SignInFormController }
        return top(activity).view!!
    }

    /**
     * Typing goes through the field's inner input, the view whose text changes update the form.
     */
    private fun View.type(id: Int, text: String) = findViewById<LoginField_>(id).input.setText(text)

    @Test
    fun signInWithEmailAndPassword() {
        server.state().addAccount("ann@example.com", "Secret123!")
        val activity = start()
        val form = openSignIn(activity)
        val button = form.findViewById<Button>(R.id.login_form_email_sign_in)

        // An empty password keeps the form's button off.
        form.type(R.id.login_form_email_input_layout, "ann@example.com")
        form.type(R.id.login_form_password_input_layout, "")
        assertFalse(button.isEnabled)

        // A wrong password: the server refuses, the form says so and stays, no token is given.
        form.type(R.id.login_form_password_input_layout, "Wrong123!")
        // A non-empty password turns the button on, even when the password is wrong.
        assertTrue(button.isEnabled)
        button.performClick()
        // The toast appears only after the server has answered, so the test waits for it before
        // asserting.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.login_form_error_unauthorised), ShadowToast.getTextOfLatestToast())
        assertTrue(top(activity) is SignInFormController)
        // An empty token table shows the refused sign-in issued no token.
        assertTrue(server.state().tokens.isEmpty())
    }

    @Test
    fun registerWithEmailAndPassword() {
        server.state().addAccount("ann@example.com", "Secret123!")
        val activity = start()
        // The welcome screen's bottom sheet is itself the sign-up form, so it is used without
        // opening any other screen.
        val form = activity.findViewById<View>(R.id.bottom_sheet_container)
        val button = form.findViewById<Button>(R.id.login_form_email_sign_in)

        // The password rules refuse a weak password: the sign-up button stays off.
        form.type(R.id.login_form_email_input_layout, "ann@example.com")
        form.type(R.id.login_form_password_input_layout, "secret12")
        assertFalse(button.isEnabled)

        // A taken email: after the terms are accepted the server refuses and its message is shown.
        form.type(R.id.login_form_password_input_layout, "Secret123!")
        assertTrue(button.isEnabled)
        button.performClick()
        // The terms dialog comes before any request, and only its yes button lets the sign-up go
        // to the server.
        idleUntil { ShadowDialog.getLatestDialog() is TermsDialog }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("An account with this email already exists", ShadowToast.getTextOfLatestToast())
        // The account count stays at one, so the refused sign-up created no account.
        assertEquals(1, server.state().accounts.size)
    }

    @Test
    fun forgotPasswordOpensTheResetAddress() {
        val activity = start()
        openSignIn(activity).findViewById<Button>(R.id.login_form_extra_action).performClick()
        // The reset page is opened through the application, so the started intent is read from the
        // application's shadow.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(UriConstants.FORGOT_PASSWORD, intent.data)
        // Browser.EXTRA_APPLICATION_ID carries the app's package name with the view intent.
        assertEquals(activity.packageName, intent.getStringExtra(android.provider.Browser.EXTRA_APPLICATION_ID))
    }
}
