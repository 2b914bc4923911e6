/*
 * Drives the login screens under Robolectric against a test server, registering or signing in by
 * email and by Google, and checks both ends afterwards. Each test starts the login activity, fills
 * the form that form returns, and hands the rest of the flow to shared onboarding helpers. It ends
 * with assertSignedInAtHome comparing the app's stored token with the server's token table.
 */
package com.telterel.ledene.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.fromComponent
import com.telterel.ledene.login.OnboardingJobsTest.Companion.acceptTerms
import com.telterel.ledene.login.OnboardingJobsTest.Companion.consentToHome
import com.telterel.ledene.login.OnboardingJobsTest.Companion.finishOnboarding
import com.telterel.ledene.login.OnboardingJobsTest.Companion.idleUntil
import com.telterel.ledene.login.OnboardingJobsTest.Companion.realTimeBackground
import com.telterel.ledene.login.OnboardingJobsTest.Companion.startLogin
import com.telterel.ledene.login.ui.form.SignInFormController
import com.telterel.ledene.login.ui.view.LoginField_
import com.telterel.ledene.model.network.Scope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registering and signing in that succeed, by email and by Google, from the start on to the tabbed home. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * JUnit builds one instance per test method, so each test gets a fresh server holding only the
     * accounts it adds.
     */
    private val server = TestServer.start()

    /**
     * Also resets realTimeBackground to false after every test, whether it passed or failed.
     */
    @After
    fun stop() = TestServer.stop(server).also { realTimeBackground(false) }

    /** The registration form in the welcome sheet, or the sign-in form its extra action opens. */
    private fun form(activity: Activity, signIn: Boolean): View {
        // The welcome sheet itself is the registration form, so it is returned as is when signIn
        // is false.
        val sheet = activity.findViewById<View>(R.id.bottom_sheet_container)
        if (!signIn) return sheet
        sheet.findViewById<Button>(R.id.login_form_extra_action).performClick()
        // Attaching to the root container reaches the router there, whose backstack shows the
        // controller the click pushed.
        val router = Conductor.attachRouter(activity, activity.findViewById<FrameLayout>(R.id.root), null)
        // The push may complete after the click returns, so the test idles until the sign-in form
        // is on top.
        idleUntil { router.backstack.last().controller is SignInFormController }
        return router.backstack.last().controller.view!!
    }

    /**
     * Works on either form because both are driven through the same field and button ids; setting
     * text on the inner inputs mimics typing.
     */
    private fun View.byEmail(email: String, password: String) {
        findViewById<LoginField_>(R.id.login_form_email_input_layout).input.setText(email)
        findViewById<LoginField_>(R.id.login_form_password_input_layout).input.setText(password)
        findViewById<Button>(R.id.login_form_email_sign_in).performClick()
    }

    /** The user picks this Google account in the sign-in activity the app started. */
    private fun pickGoogleAccount(activity: Activity, email: String) {
        var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Idles until Robolectric records an activity started for a result, keeping that request
        // in asked.
        idleUntil { shadowOf(activity).nextStartedActivityForResult?.also { asked = it } != null }
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", asked!!.intent.action)
        // Answers that request with RESULT_OK and the chosen email as an extra, as the account
        // picker would.
        shadowOf(activity).receiveResult(asked!!.intent, Activity.RESULT_OK, Intent().putExtra("email", email))
    }

    /** The app holds tokens the server gave to this account, and the flow ended at the tabbed home. */
    private fun assertSignedInAtHome(email: String, home: Intent) {
        // The access token stored for the default scope must be one the server issued to the
        // account with this email.
        val token = fromComponent<AuthKeeper>().getCredentials(Scope.Default).blockingGet().accessToken
        assertEquals(server.state().account(email).id, server.state().tokens[token]!!.accountId)
        assertEquals(ControllerActivity::class.java.name, home.component?.className)
    }

    @Test
    fun registerWithEmailAndPasswordGoesOnToHome() {
        val activity = startLogin()
        form(activity, signIn = false).byEmail("new@example.com", "Secret123!")
        val home = finishOnboarding(activity, agree = true)
        // The server account must hold exactly the password that was typed.
        assertEquals("Secret123!", server.state().account("new@example.com").password)
        assertSignedInAtHome("new@example.com", home)
    }

    @Test
    fun signInWithEmailAndPasswordGoesOnToHome() {
        server.state().addAccount("ann@example.com", "Secret123!")
        val activity = startLogin()
        form(activity, signIn = true).byEmail("ann@example.com", "Secret123!")
        assertSignedInAtHome("ann@example.com", finishOnboarding(activity, agree = true))
    }

    @Test
    fun doneOnThePasswordSignsIn() {
        server.state().addAccount("ann@example.com", "Secret123!")
        val activity = startLogin()
        val form = form(activity, signIn = true)
        form.findViewById<LoginField_>(R.id.login_form_email_input_layout).input.setText("ann@example.com")
        form.findViewById<LoginField_>(R.id.login_form_password_input_layout).input.run {
            setText("Secret123!")
            // Done on the password keyboard must submit by itself, without a tap on the sign-in
            // button.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        assertSignedInAtHome("ann@example.com", finishOnboarding(activity, agree = true))
    }

    @Test
    fun registerWithGoogleGoesOnToHome() {
        val activity = startLogin()
        form(activity, signIn = false).findViewById<Button>(R.id.login_form_google_sign_in).performClick()
        // Google registration accepts the terms before the account is picked, then consentToHome
        // finishes in place of finishOnboarding.
        acceptTerms()
        pickGoogleAccount(activity, "gil@example.com")
        val home = consentToHome(activity, agree = true)
        assertTrue(server.state().account("gil@example.com").consents.path("acceptTermsOfService").path("isGranted").asBoolean())
        assertSignedInAtHome("gil@example.com", home)
    }

    @Test
    fun signInWithGoogleGoesOnToHome() {
        // The account is stored without a password, and this path calls no acceptTerms before the
        // pick.
        server.state().addAccount("gil@example.com", null)
        val activity = startLogin()
        form(activity, signIn = true).findViewById<Button>(R.id.login_form_google_sign_in).performClick()
        pickGoogleAccount(activity, "gil@example.com")
        assertSignedInAtHome("gil@example.com", finishOnboarding(activity, agree = true))
    }
}
