package com.telterel.ledene.contact_list

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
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

/** What the contacts job tests share: a signed-in user with synced contacts, on the Contacts tab. */
internal object ContactsScreen {
    val app get() = RuntimeEnvironment.getApplication()
    val preferences get() = SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE))

    /** Signs ann in, puts these "given family" contacts in her personal list at the server, syncs and opens the home. */
    fun open(server: ApiServer, vararg names: String, before: () -> Unit = {}): Activity {
        // FileProvider keeps the files dir of the first app it served in a static cache; each test's app has its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val ann = Jobs.signIn(server)
        val uab = server.state().uab(ann.id).id
        names.forEachIndexed { i, n -> n.split(" ").let { Jobs.putContact(server, uab, "c$i", it[0], it[1]) } }
        before()
        Jobs.sync()
        preferences.isOnboardingDone = true
        return start()
    }

    fun start(): Activity = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java))
        .setup().get().also { idle() }

    fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /** The next activity this one starts, waiting for it while Rx and HTTP work runs. */
    fun started(activity: Activity): android.content.Intent {
        repeat(200) { shadowOf(activity).nextStartedActivity?.let { return it }; idle(1) }
        throw AssertionError("Nothing started; last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }

    /** The visible texts under a view, in order. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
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
