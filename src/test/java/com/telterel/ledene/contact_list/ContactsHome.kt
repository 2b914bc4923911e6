package com.telterel.ledene.contact_list

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import apiserver.State
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.fromComponent
import com.telterel.ledene.workspaces.WorkspaceKeeper
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.Assert.assertSame
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the contacts job tests share: a signed-in user with contacts at the server, synced, on the Contacts tab. */
object ContactsHome {
    val app get() = RuntimeEnvironment.getApplication()
    val preferences get() = SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE))

    /** Signs in, puts each "Given Family" in the personal list as c0, c1, ..., lets [more] add fields, syncs and opens the tabbed home (Contacts tab). */
    fun open(server: ApiServer, vararg names: String, more: (Map<String, ObjectNode>) -> Unit = {}): Activity {
        // FileProvider keeps the files dir of the first app it served in a static cache; each test's app has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val account = Jobs.signIn(server)
        val uab = server.state().uab(account.id).id
        names.forEachIndexed { i, n -> Jobs.putContact(server, uab, "c$i", n.substringBefore(' '), n.substringAfter(' ')) }
        more(server.state().book(uab))
        Jobs.sync()
        preferences.isOnboardingDone = true
        return start()
    }

    fun start(): Activity = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java))
        .setup().get().also { idle() }

    /** A team "Acme" with Ann as admin and a flock for each "Given Family"; returns the team. */
    fun team(server: ApiServer, vararg names: String): State.Team {
        val ann = server.state().account("ann@example.com") ?: server.state().addAccount("ann@example.com", "Secret123!")
        return server.state().addTeam("Acme", ann).also { t ->
            for (n in names) server.state().addFlock(t, ObjectMapper().createObjectNode().also {
                it.putObject("name").put("givenName", n.substringBefore(' ')).put("familyName", n.substringAfter(' '))
            }, ann)
        }
    }

    /**
     * Taps the workspace chip of the Contacts tab and picks the team's workspace. The first sync reads the
     * workspaces alongside the teams it stores, so the team's workspace comes with a later sync.
     */
    fun switchTo(home: Activity, workspace: String) {
        until("$workspace is a workspace") {
            Jobs.sync()
            fromComponent<WorkspaceKeeper>().workspaces.blockingFirst().any { it.name == workspace }
        }
        home.findViewById<SearchActionBar>(R.id.contact_list_action_bar).workspaceLayout.performClick()
        idle()
        click(home, workspace)
    }

    fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /** Waits until the condition holds (Rx io threads and HTTP are real). */
    fun until(what: String, condition: () -> Boolean) {
        repeat(200) { if (condition()) return; idle(2) }
        throw AssertionError("Never: $what")
    }

    /** The visible texts under a view, in order. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the visible view showing this text and idles. */
    fun click(activity: Activity, text: String) {
        val root = activity.window.decorView
        var view = find(root, text) ?: throw AssertionError("No '$text' in ${texts(root)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The ControllerActivity the last action started, set up as Android would. */
    fun next(activity: Activity): Activity {
        val intent = shadowOf(activity).nextStartedActivity ?: throw AssertionError("Nothing started")
        return Robolectric.buildActivity(ControllerActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Closes the started screen and hands its result back to the one that started it, as Android does. */
    fun finish(from: Activity, started: Activity) {
        until("${started.localClassName} finishes") { started.isFinishing }
        val shadow = shadowOf(started)
        shadowOf(from).receiveResult(started.intent, shadow.resultCode, shadow.resultIntent)
        idle()
    }

    /** Taps a bulk screen's select-all box: checked once every row is selected, unchecked when tapped again. */
    fun selectAllThenNone(bulk: Activity) {
        val box = bulk.findViewById<ImageView>(R.id.bulk_list_select_all_action)
        box.performClick()
        idle()
        assertSame(bulk.getDrawable(R.drawable.ic_indeterminate_checkbox_on_inverted)!!.constantState, box.drawable.constantState)
        box.performClick()
        idle()
        assertSame(bulk.getDrawable(R.drawable.ic_indeterminate_checkbox_off_white)!!.constantState, box.drawable.constantState)
    }

    fun top(activity: Activity): Controller =
        Conductor.attachRouter(activity, activity.findViewById(R.id.root), null).backstack.last().controller

    /** Clicks the action-bar action at this index from the end (0: the last) inside the given bar. */
    fun action(bar: View, fromEnd: Int = 0) = bar.findViewById<ViewGroup>(R.id.search_action_bar_actions)
        .run { getChildAt(childCount - 1 - fromEnd).performClick() }.also { idle() }

    /** The next activity this one starts, waiting for it while Rx and HTTP work runs. */
    fun started(activity: Activity): android.content.Intent {
        repeat(200) { shadowOf(activity).nextStartedActivity?.let { return it }; idle(1) }
        throw AssertionError("Nothing started; last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }

    fun list(activity: Activity): RecyclerView = activity.findViewById(R.id.contact_list_recycler)

    /** The rows of the contact list, laid out tall enough to show them all. */
    fun rows(activity: Activity): List<String> {
        val list = layOut(list(activity))
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    /** Lays a list out tall enough to hold all its rows. */
    fun layOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /** The action button with this description in the action bar with this id. */
    fun action(activity: Activity, bar: Int, description: Int): View {
        val actions = activity.findViewById<View>(bar).findViewById<ViewGroup>(R.id.search_action_bar_actions)
        return (0 until actions.childCount).map(actions::getChildAt).first { it.contentDescription == app.getString(description) }
    }

    fun row(activity: Activity, text: String): View {
        rows(activity)
        val list = list(activity)
        return (0 until list.childCount).map(list::getChildAt).first { texts(it).any { t -> t.contains(text) } }
    }

    /** Taps the quick-action icon of the row showing this name, then the dialog's button with this label. */
    fun quick(home: Activity, name: String, label: Int): List<String> {
        row(home, name).findViewById<View>(R.id.contact_item_quick_actions).performClick()
        idle()
        val grid = home.findViewById<ViewGroup>(R.id.contact_action_dialog_grid)
        val shown = texts(home.findViewById(R.id.contact_action_dialog_name)) + texts(grid)
        (0 until grid.childCount).map(grid::getChildAt).first { home.getString(label) in texts(it) }.performClick()
        idle()
        return shown
    }
}
