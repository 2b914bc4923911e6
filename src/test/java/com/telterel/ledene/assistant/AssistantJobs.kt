package com.telterel.ledene.assistant

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The way to the Assistant tab shared by its job tests: Ann with data-sharing consent, signed in, synced, the tab open. */
object AssistantJobs {
    fun ann(server: ApiServer) = server.state().addAccount("ann@example.com", "Secret123!").also {
        it.consents.putObject("shareContacts").put("isGranted", true).put("isImplicit", false).put("questionVersion", 1)
    }

    /**
     * Signs in, syncs as the scheduler would, opens. The metrics step reads the unified list's id
     * before the lists step of the same sync has stored it, so the duplicate count comes with the second sync.
     * Then opens the tabbed home and the Assistant tab at this page.
     */
    fun open(server: ApiServer, page: Int): ActivityController<ControllerActivity> {
        Jobs.signIn(server)
        SharedPreferencesProvider(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        repeat(2) { Jobs.sync() }
        val screen = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup()
        val home = screen.get()
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_assistant
        idle()
        home.findViewById<ViewPager>(R.id.assistant_pager).currentItem = page
        idle()
        return screen
    }

    /** The view of the controller at this page of the Assistant's pager. */
    fun page(home: Activity, page: Int): View =
        (home.findViewById<ViewPager>(R.id.assistant_pager).adapter as RouterPagerAdapter).getRouter(page)!!.backstack[0].controller.view!!

    fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /** Waits up to 10 s for the condition. */
    fun until(what: String, condition: () -> Boolean) {
        repeat(400) { if (condition()) return; idle(1) }
        throw AssertionError("Never: $what")
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Clicks the bulk action (merge all / update all) in the Assistant's action bar. */
    fun clickBulkAction(home: Activity) {
        val actions = home.findViewById<ViewGroup>(R.id.assistant_action_bar).findViewById<ViewGroup>(R.id.search_action_bar_actions)
        until("a bulk action") { actions.childCount > 0 }
        actions.getChildAt(actions.childCount - 1).performClick()
        idle()
    }
}
