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

/** The way in shared by job tests: Ann with data-sharing consent, signed in, synced, the tabbed home, the Assistant tab. */
object AssistantJobs {
    fun ann(server: ApiServer) = server.state().addAccount("ann@example.com", "Secret123!").also {
        it.consents.putObject("shareContacts").put("isGranted", true).put("isImplicit", false).put("questionVersion", 1)
    }

    /** Signs in and syncs once as the scheduler would, then opens the tabbed home from the launcher. */
    fun home(server: ApiServer): ActivityController<ControllerActivity> {
        Jobs.signIn(server)
        SharedPreferencesProvider(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        Jobs.sync()
        return Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().also { idle() }
    }

    /** The tabbed home with the Assistant tab open at this page. */
    fun open(server: ApiServer, page: Int): ActivityController<ControllerActivity> = home(server).also {
        it.get().findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_assistant
        idle()
        it.get().findViewById<ViewPager>(R.id.assistant_pager).currentItem = page
        idle()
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

    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Clicks the row that shows this text, once it shows. */
    fun clickText(screen: Activity, text: String) {
        fun row() = views(screen.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        until("a row $text") { row() != null }
        var v: View = row()!!
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        idle()
    }

    /** Opens the workspace switcher from the contacts tab's action bar and picks this workspace. */
    fun switchTo(home: Activity, workspace: String) {
        home.findViewById<ViewGroup>(R.id.contact_list_action_bar).findViewById<View>(R.id.search_action_bar_workspace_container).performClick()
        clickText(home, workspace)
    }

    /** Clicks the bulk action (merge all / update all) in the Assistant's action bar. */
    fun clickBulkAction(home: Activity) {
        val actions = home.findViewById<ViewGroup>(R.id.assistant_action_bar).findViewById<ViewGroup>(R.id.search_action_bar_actions)
        until("a bulk action") { actions.childCount > 0 }
        actions.getChildAt(actions.childCount - 1).performClick()
        idle()
    }
}
