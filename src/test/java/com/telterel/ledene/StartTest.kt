package com.telterel.ledene

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.login.ui.LoginActivity_
import com.telterel.ledene.login.ui.form.SignInFormController
import com.telterel.ledene.model.network.Scope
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
    private val server = ApiServer.start(0).also { System.setProperty("ledene.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun freshInstallRoutesToLogin() {
        assertEquals(LoginActivity_::class.java.name, startedFrom(BootstrapActivity::class.java).component?.className)
    }

    @Test
    fun signedInAndOnboardedRoutesToTheTabbedHome() {
        server.state().addAccount("ann@example.com", "Secret123!")
        val form = SignInFormController().also { FCApp.getComponent().inject(it) }
        form.emailLoginAction("ann@example.com", "Secret123!", Scope.Default).blockingGet()
        val app = RuntimeEnvironment.getApplication()
        SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true

        assertEquals(ControllerActivity::class.java.name, startedFrom(BootstrapActivity::class.java).component?.className)
    }

    companion object {
        /** Starts the activity and waits for the one it hands over to. */
        fun startedFrom(activity: Class<out Activity>): Intent {
            val controller = Robolectric.buildActivity(activity).setup()
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                shadowOf(controller.get()).nextStartedActivity?.let { return it }
                Thread.sleep(25)
            }
            throw AssertionError("${activity.simpleName} started nothing")
        }
    }
}
