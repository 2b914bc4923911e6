package com.telterel.ledene.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.account.ConsentActivity_
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.login.ui.LoginActivity_
import com.telterel.ledene.preferences.SharedPreferencesProvider
import java.util.concurrent.Executor
import org.androidannotations.api.BackgroundExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Onboarding from the start: welcome, terms, consent, then the tabbed home; the consent choice reaches the server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server).also { realTimeBackground(false) }

    /** A signed-in user who has not finished onboarding presses Continue on the welcome screen. */
    private fun welcomeContinue(): Activity {
        Jobs.signIn(server)
        val activity = startLogin()
        activity.findViewById<Button>(R.id.btn_continue).performClick()
        return activity
    }

    @Test
    fun welcomeTermsConsentFinishToHome() {
        val activity = welcomeContinue()
        // Declining the terms keeps the user on the welcome screen; Continue shows them again.
        idleUntil { ShadowDialog.getLatestDialog() is TermsDialog }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.no).performClick()
        idleUntil { true }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(activity.isFinishing)
        assertFalse(prefs().getBoolean("consent_acceptTermsOfService", true))
        ShadowDialog.reset()
        activity.findViewById<Button>(R.id.btn_continue).performClick()

        val home = finishOnboarding(activity, agree = true)
        assertEquals(ControllerActivity::class.java.name, home.component?.className)
        assertTrue(activity.isFinishing)
        assertTrue(prefs().isOnboardingDone)
    }

    @Test
    fun consentChoiceIsStoredAndSyncedToTheServer() {
        val activity = welcomeContinue()
        finishOnboarding(activity, agree = false)

        // The choice is kept on the device, and the scheduled consent sync sends it.
        assertFalse(prefs().getBoolean("consent_shareContacts", true))
        Jobs.run(Jobs.pending(15500)!!)
        val consents = server.state().account("ann@example.com").consents
        assertFalse(consents.path("shareContacts").path("isGranted").asBoolean(true))
        assertTrue(consents.path("acceptTermsOfService").path("isGranted").asBoolean())
    }

    private fun prefs() = SharedPreferencesProvider(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE))

    companion object {
        fun idleUntil(done: () -> Boolean) {
            repeat(800) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(25)
            }
            throw AssertionError("condition never met")
        }

        /**
         * The success dialog's 1 s timer runs on AndroidAnnotations' background executor; Robolectric's SystemClock.sleep
         * returns at once, so the dismissal could race the main thread's fragment transactions. The tasks are started
         * after a real second instead, as on a device.
         */
        fun realTimeBackground(on: Boolean) = BackgroundExecutor.setExecutor(
            if (on) Executor { task -> Thread { Thread.sleep(1000); task.run() }.start() } else BackgroundExecutor.DEFAULT_EXECUTOR)

        /** The login activity BootstrapActivity hands over to. */
        fun startLogin(): Activity {
            realTimeBackground(true)
            val intent = StartTest.startedFrom(BootstrapActivity::class.java)
            assertEquals(LoginActivity_::class.java.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(LoginActivity_::class.java, intent).setup().get()
            idleUntil { true }
            while (shadowOf(activity).nextStartedActivityForResult != null) Unit // the start's own hand-over
            return activity
        }

        /** Accepts the terms, answers the consent screen and returns what the login activity starts last (the home). */
        fun finishOnboarding(login: Activity, agree: Boolean): Intent {
            acceptTerms()
            return consentToHome(login, agree)
        }

        fun acceptTerms() {
            idleUntil { ShadowDialog.getLatestDialog() is TermsDialog }
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes).performClick()
        }

        fun consentToHome(login: Activity, agree: Boolean): Intent {
            var asked: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            idleUntil { shadowOf(login).nextStartedActivityForResult?.also { asked = it } != null }
            assertEquals(ConsentActivity_::class.java.name, asked!!.intent.component?.className)
            val consent = Robolectric.buildActivity(ConsentActivity_::class.java, asked!!.intent).setup().get()
            consent.findViewById<View>(if (agree) R.id.userAgree else R.id.userDecline).performClick()
            assertTrue(consent.isFinishing)
            shadowOf(login).receiveResult(asked!!.intent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)
            var home: Intent? = null
            idleUntil { shadowOf(login).nextStartedActivity?.also { home = it } != null }
            return home!!
        }
    }
}
