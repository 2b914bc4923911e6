/*
 * Moves the home screen from offline to online and waits for the assistant tab's no-connection
 * subtitle to show and then hide. A TestServer is started for each test and stopped after it. The
 * account is signed in and synced and onboarding is marked done. ControllerActivity is then built
 * from the intent BootstrapActivity would start. Network state is faked through Robolectric's
 * ConnectivityManager shadow together with the connectivity broadcast, and idleUntil waits for
 * each condition.
 */
package com.telterel.ledene.common.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.login.OnboardingJobsTest.Companion.idleUntil
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The assistant tab without a network shows the no-connection state, which goes when the network comes back. */
@RunWith(RobolectricTestRunner::class)
class NoConnectionJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /** Sets what ConnectivityManager reports and sends the broadcast the system sends on a change. */
    private fun network(connected: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // The DetailedState is looked up under the same name as the State, CONNECTED or
        // DISCONNECTED. The network is Wi-Fi with subtype 0 and is marked available.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state))
        // The shadow alone only changes what is reported. The broadcast is what tells receivers
        // that the state changed.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Test
    fun noConnectionStateShowsOfflineAndGoesOnline() {
        Jobs.signIn(server)
        Jobs.sync()
        // Onboarding is marked done before the activity is built, so the start can go past it.
        SharedPreferencesProvider(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        val home = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        idleUntil { true }
        // The state is judged by whether the subtitle view exists and is shown. A missing view
        // counts as connected.
        fun noConnection() = home.findViewById<View>(R.id.title_context_subtitle)?.isShown == true

        // The network goes down before the assistant tab is picked, so the tab opens already
        // offline.
        network(connected = false)
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_assistant
        idleUntil { noConnection() }

        network(connected = true)
        idleUntil { !noConnection() }
    }
}
