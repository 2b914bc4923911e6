package com.telterel.ledene.login

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.fromComponent
import com.telterel.ledene.login.OnboardingJobsTest.Companion.idleUntil
import com.telterel.ledene.login.ui.form.ReauthFormController
import com.telterel.ledene.login.ui.view.LoginField_
import com.telterel.ledene.preferences.SharedPreferencesProvider
import com.telterel.ledene.sync.Synchronizer
import com.telterel.ledene.store.request.GetAccountInfoRequest
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowActivity
import java.util.concurrent.TimeUnit

/** Requests answered 401 on the tabbed home ask the user to sign in again, once, then go through with the new token. */
@RunWith(RobolectricTestRunner::class)
class ReauthJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun unauthorisedRequestShowsReauthAndRetriesAfterSignIn() {
        val account = Jobs.signIn(server)
        SharedPreferencesProvider(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        val home = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        idleUntil { true }
        while (shadowOf(home).nextStartedActivityForResult != null) Unit

        // The server no longer takes the access token the app holds.
        server.state().expireAccessTokens(account.id)
        // As "Sync your contacts now" does (SyncJob): every step's requests are built before the first one is sent.
        val sync = fromComponent<Synchronizer>().synchronize().subscribeOn(Schedulers.computation()).test()
        fun request() = fromComponent<FullContactClient>().request(GetAccountInfoRequest()).subscribeOn(Schedulers.io()).test()
        val first = request()

        var asked: ShadowActivity.IntentForResult? = null
        idleUntil { shadowOf(home).nextStartedActivityForResult?.also { asked = it } != null }
        assertEquals(313, asked!!.requestCode)
        // Another request made while the prompt shows is refused too and waits for the same prompt.
        val second = request()
        val reauth = Robolectric.buildActivity(ControllerActivity::class.java, asked!!.intent).setup().get()
        val form = Conductor.attachRouter(reauth, reauth.findViewById<FrameLayout>(R.id.root), null).backstack.last().controller
        assertTrue(form is ReauthFormController)
        form.view!!.findViewById<LoginField_>(R.id.login_form_email_input_layout).input.setText("ann@example.com")
        form.view!!.findViewById<LoginField_>(R.id.login_form_password_input_layout).input.setText("Secret123!")
        form.view!!.findViewById<Button>(R.id.login_form_email_sign_in).performClick()
        idleUntil { reauth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(reauth).resultCode)

        // The prompt's result comes back to the home screen, and each request is sent again with the new token.
        shadowOf(home).receiveResult(asked!!.intent, shadowOf(reauth).resultCode, shadowOf(reauth).resultIntent)
        for (request in listOf(first, second)) {
            idleUntil { request.awaitTerminalEvent(25, TimeUnit.MILLISECONDS) }
            request.assertNoErrors()
            assertEquals(account.id, request.values().single().accountId)
        }
        idleUntil { sync.awaitTerminalEvent(25, TimeUnit.MILLISECONDS) }
        sync.assertNoErrors()
        // One prompt in all: nothing was sent with the old token after the sign-in.
        assertNull(shadowOf(home).nextStartedActivityForResult)
    }
}
