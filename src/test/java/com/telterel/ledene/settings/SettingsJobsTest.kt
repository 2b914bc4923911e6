/*
 * Drives the settings jobs through the real UI under Robolectric, against a test server created
 * with each test instance and stopped after each test. Each test reaches the Settings tab through
 * settingsTab, finds rows in the settings RecyclerView by their visible text and clicks them. It
 * then checks the server's recorded state, stored preferences, toasts or the screen that opened.
 * idle pumps the main looper and sleeps between rounds so that work on other threads and HTTP
 * replies can post their results before the asserts run. texts gathers visible, non-blank TextView
 * text depth-first, so expected lists follow view-tree order.
 */
package com.telterel.ledene.settings

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.preferences.cardExportEnabled
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.preferences.lastSearchContextOrder
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.fromComponent
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.preferences.SharedPreferencesProvider
import com.telterel.ledene.settings.events.OpenPushSettingsEvent
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Issue 14's settings jobs as a user reaches them: signed in, the tabbed home, the Settings tab, then the rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server, and
     * stop shuts it down afterwards.
     */
    private val server: ApiServer = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same "default" file that SettingsHome uses; the tests read values back from it
     * after UI choices, so it must be the file those rows write.
     */
    private val preferences = SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE))

    @After
    fun stop() = TestServer.stop(server)

    /** Signs in, opens the tabbed home from the launcher and selects the Settings tab. */
    private fun settingsTab(): Activity {
        // The account is added only when it is missing, so a test that added it first with its own
        // fields, such as referrals or notifications, keeps that object.
        server.state().account("ann@example.com") ?: server.state().addAccount("ann@example.com", "Secret123!")
        TestServer.signIn("ann@example.com", "Secret123!")
        preferences.isOnboardingDone = true
        // setup() runs create, start and resume, so the bottom navigation exists before the tab is
        // selected.
        val activity = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup().get()
        idle()
        // Setting selectedItemId runs the navigation's selection listener, as a tap on the tab
        // would.
        activity.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_settings
        idle()
        return activity
    }

    /**
     * Each round runs every task queued on the main looper and then sleeps 25 ms; the default of
     * 40 rounds waits about 1 s on top of the work itself.
     */
    private fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * A hidden view drops its whole subtree, even children marked visible, and any view that is
     * neither a group nor a TextView adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Scrolls the settings list to the row with this title and clicks it; returns the row's texts after the click. */
    private fun click(home: Activity, title: Int): List<String> {
        val list = home.findViewById<RecyclerView>(R.id.settings_recycler)
        val text = app.getString(title)
        // RecyclerView only lays out rows near the screen, so each adapter position is scrolled to
        // in turn until the title shows up.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            // Two rounds let the scroll's layout run, so the row's children exist before they are
            // searched.
            idle(2)
            // A row matches only when one of its texts equals the title exactly; when no laid-out
            // child has it, the loop moves to the next position.
            val row = (0 until list.childCount).map(list::getChildAt).firstOrNull { text in texts(it) } ?: continue
            row.performClick()
            idle()
            // The texts are read after the click and idle, so they include a summary the row has
            // updated.
            return texts(row)
        }
        // The message lists only the rows laid out at the end, not every adapter item.
        throw AssertionError("No row $text in ${texts(list)}")
    }

    /** Clicks the row and opens the screen it starts. */
    private fun open(home: Activity, title: Int): Activity {
        click(home, title)
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // takes the latest intent off that queue, and the screen is built from it by hand.
        return Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { idle() }
    }

    /** Picks the item at this index in the single-choice dialog the last click opened. */
    private fun choose(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        // Clicking a list item with a null view still reaches the dialog's item listener; idle
        // lets the choice be stored before the asserts.
        idle()
    }

    @Test
    fun settingsTabShowsTheAccountAndItsPlan() {
        val shown = texts(settingsTab().findViewById(R.id.settings_recycler))
        // Only the first two visible texts are checked: the account email, then the basic plan
        // title.
        assertEquals(listOf("ann@example.com", app.getString(R.string.settings_subscription_title_basic)), shown.take(2))
    }

    @Test
    fun supportTicketIsSentWithTheLogsAndAnEmptyMessageIsRefused() {
        // send() treats the last child of the action bar's actions group as the send button.
        val screen = open(settingsTab(), R.string.settings_contact_support)
        fun send() = screen.findViewById<ViewGroup>(R.id.support_ticket_actionbar).findViewById<ViewGroup>(R.id.search_action_bar_actions)
            .run { getChildAt(childCount - 1).performClick() }.also { idle() }

        send()
        // With an empty description the layout shows the error and no ticket reaches the server.
        assertEquals(app.getString(R.string.support_ticket_empty), screen.findViewById<TextInputLayout>(R.id.support_ticket_description_layout).error)
        assertTrue(server.state().tickets.isEmpty())

        screen.findViewById<TextView>(R.id.support_ticket_description).text = "Sync stopped"
        send()
        // Another 80 rounds, about 2 s, give the upload with its attachment time to finish.
        idle(80)
        val ticket = server.state().tickets.single()
        assertEquals("Sync stopped", ticket.path("text").asText())
        assertTrue(ticket.path("attachments").any { it.path("file-name").asText() == "logcat.log" })
        assertEquals(app.getString(R.string.support_ticket_created), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveOriginalPhotosIsTurnedOffAndOnWithTheStoragePermission() {
        // The storage state and the write permission are set first, so neither of them stops the
        // toggle.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the device's card is in
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = settingsTab()
        // fromComponent returns the app's injected PreferenceProvider, the same store that the row
        // writes to.
        val stored = fromComponent<PreferenceProvider>()
        // The first click turns export off, so the setting must start switched on; the second
        // click turns it back on.
        click(home, R.string.settings_export_cards_title)
        assertFalse(stored.cardExportEnabled)
        click(home, R.string.settings_export_cards_title)
        assertTrue(stored.cardExportEnabled)
    }

    @Test
    fun sortOrderAndNameFormatChoicesAreStored() {
        val home = settingsTab()
        click(home, R.string.settings_sort_order_title)
        // The dialog is taken to list VISIBLE_ORDERS in that order, so the index of SURNAME_NAME
        // picks that entry.
        choose(SortOrder.VISIBLE_ORDERS.indexOf(SortOrder.SURNAME_NAME))
        assertEquals(SortOrder.SURNAME_NAME, preferences.lastSearchContextOrder)
        // Opening the row again returns its texts, which must now include the chosen order's name;
        // the dialog this opens is dismissed next.
        assertTrue(app.getString(SortOrder.SURNAME_NAME.nameResource) in click(home, R.string.settings_sort_order_title))
        ShadowDialog.getLatestDialog().dismiss()

        // The last format that is not FirstLast is picked, so the stored value cannot be
        // FirstLast.
        val format = NameFormat.values().last { it != NameFormat.FirstLast }
        click(home, R.string.settings_name_format_title)
        choose(NameFormat.values().indexOf(format))
        // The choice is stored as the format's prefValue under the "NameFormat-v2" key.
        assertEquals(format.prefValue, preferences.getString("NameFormat-v2", null))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(app.getString(format.title) in click(home, R.string.settings_name_format_title))
    }

    @Test
    fun referralShowsTheLinkAndTheCountFromTheServer() {
        // The account is added before settingsTab, which then finds it and keeps its referralId;
        // two more accounts are marked as referred by it.
        val ann = server.state().addAccount("ann@example.com", "Secret123!")
        repeat(2) { server.state().addAccount("friend$it@example.com", "Secret123!").referredBy = ann.referralId }
        val screen = open(settingsTab(), R.string.settings_referral_title)
        assertEquals("referrals.example/a/${ann.referralId}", screen.findViewById<TextView>(R.id.referral_invite_link).text.toString())
        // The count line is the referral_count string filled with 2 and 5.
        assertEquals(app.getString(R.string.referral_count, 2, 5), screen.findViewById<TextView>(R.id.referral_count).text.toString())
    }

    /**
     * The sync reads the server's settings. No settings row opens push settings (onNotificationsClicked
     * is unused): the screen's own event opens it over the tabs.
     */
    @Test
    fun pushSwitchesAreReadFromAndSavedToTheServer() {
        // Birthdays is switched off on the server before sign-in, while updates is left unset.
        server.state().addAccount("ann@example.com", "Secret123!").notifications["birthdays"] = false
        val home = settingsTab()
        // An extra sync reads the server's notification settings before the push screen opens.
        Jobs.sync()
        fromComponent<EventBus>().post(OpenPushSettingsEvent())
        idle()
        val birthdays = home.findViewById<SwitchCompat>(R.id.settings_push_switch_birthdays)
        // Updates must show on and birthdays off, as the server holds them.
        assertEquals(listOf(true, false), listOf(home.findViewById<SwitchCompat>(R.id.settings_push_switch_updates).isChecked, birthdays.isChecked))
        birthdays.performClick()
        idle()
        // The save runs as a queued job, run here by hand; the !! fails the test if none is
        // pending.
        Jobs.run(Jobs.pending(16500)!!)
        // After the job the server holds birthdays as true.
        assertEquals(true, server.state().account("ann@example.com").notifications["birthdays"])
    }
}
