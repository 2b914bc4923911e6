/*
 * Checks that the bottom navigation swaps the content shown inside the tabbed home controller. The
 * user is signed in and synced against a local server, and onboarding is marked done, so a start
 * from the bootstrap activity reaches the tabbed home. After each tab selection the test reads the
 * controller in the tab container's child router.
 */
package com.telterel.ledene.bottom_tabs

import android.content.Context
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.assistant.ui.AssistantController
import com.telterel.ledene.bottom_tabs.ui.TabbedController
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.contact_list.ui.MultiListController
import com.telterel.ledene.preferences.SharedPreferencesProvider
import com.telterel.ledene.settings.ui.settings.SettingsController
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tabbed home a signed-in, onboarded user reaches from the start. */
@RunWith(RobolectricTestRunner::class)
class TabsJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun bottomTabsSwitchContactsAssistantSettings() {
        Jobs.signIn(server)
        // A signed-in user has synced once; the sync picks the personal workspace, which has every tab.
        Jobs.sync()
        // Onboarding is marked done in the same default preferences the app reads, before the
        // activity is built.
        SharedPreferencesProvider(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        val activity = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        // Running the posted main-thread work lets the router's transactions finish before the
        // backstack is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Attaching a router to the same activity and container returns the router already there,
        // whose top controller is the tabbed home.
        val tabbed = Conductor.attachRouter(activity, activity.findViewById<FrameLayout>(R.id.root), null).backstack.last().controller as TabbedController
        // Each tab's content is the only controller in the child router of the tab container;
        // single() fails if a switch leaves more than one.
        fun shown() = tabbed.getChildRouter(tabbed.view!!.findViewById(R.id.tabs_content_container)).backstack.single().controller

        assertTrue(shown() is MultiListController)
        // Selects assistant, then settings, then contacts again, so the last step checks the
        // return to the first tab.
        for ((tab, type) in listOf(R.id.tab_assistant to AssistantController::class, R.id.tab_settings to SettingsController::class,
                R.id.tab_contacts to MultiListController::class)) {
            activity.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = tab
            // Idling after each selection lets the switch's transaction finish before shown()
            // reads the backstack.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("$tab shows ${shown()}", type.isInstance(shown()))
        }
    }
}
