package com.telterel.ledene.settings

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** Signed in (after one sync), the tabbed home from the launcher, the Settings tab; rows clicked by title. */
object SettingsHome {
    val app get() = RuntimeEnvironment.getApplication()

    fun open(server: ApiServer): Activity {
        Jobs.signIn(server)
        Jobs.sync()
        SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        val home = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        idle()
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_settings
        idle()
        return home
    }

    /** Idles the main looper (Rx io threads and HTTP are real) until the condition holds, at most 5 s. */
    fun idle(until: () -> Boolean = { false }) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i >= 20 && until()) return
            Thread.sleep(25)
        }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Scrolls the settings list to the row with this title and clicks it. */
    fun click(home: Activity, title: Int) {
        val list = home.findViewById<RecyclerView>(R.id.settings_recycler)
        val text = app.getString(title)
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            repeat(2) { shadowOf(Looper.getMainLooper()).idle() }
            val row = (0 until list.childCount).map(list::getChildAt).firstOrNull { text in texts(it) } ?: continue
            row.performClick()
            idle()
            return
        }
        throw AssertionError("No row $text in ${texts(list)}")
    }

    /** The screen an activity started last, as its own ControllerActivity. */
    fun next(from: Activity): Activity =
        Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { idle() }

    fun row(home: Activity, title: Int): Activity = click(home, title).let { next(home) }
}
