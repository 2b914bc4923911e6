/*
 * Exercises the personal list on the Contacts tab against a test server. Each test seeds contacts
 * through ContactsHome.open, which signs in, syncs and starts the home activity; the test then
 * drives views and reads rows back as joined visible texts. Rows come from ContactsHome.rows,
 * which lays the list out 20000 pixels tall so every row exists as a child, and each section
 * letter is a one-word row of its own. A fresh server per test instance is stopped after each
 * test, so no data carries over between tests.
 */
package com.telterel.ledene.contact_list

import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.preferences.lastSearchContextOrder
import com.telterel.ledene.contact_list.ContactsHome.action
import com.telterel.ledene.contact_list.ContactsHome.find
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.list
import com.telterel.ledene.contact_list.ContactsHome.open
import com.telterel.ledene.contact_list.ContactsHome.preferences
import com.telterel.ledene.contact_list.ContactsHome.row
import com.telterel.ledene.contact_list.ContactsHome.rows
import com.telterel.ledene.contact_list.ContactsHome.start
import com.telterel.ledene.contact_list.ContactsHome.started
import com.telterel.ledene.contact_list.ContactsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 13: the personal contact list and its search, reached from the start on the Contacts tab. */
@RunWith(RobolectricTestRunner::class)
class ContactsJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test starts its own server here and stop
     * releases it.
     */
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun syncedContactsShowInSectionsInTheChosenOrder() {
        val home = open(server, "Bea Stone", "Cal Adams", "Abe Rivers")
        // The default order sorts by given name, so each contact gets its own initial, and the
        // letter row comes before the first contact under it.
        assertEquals(listOf("A", "Abe Rivers", "B", "Bea Stone", "C", "Cal Adams"), rows(home))

        // start() builds a new home on the data already synced, without signing in again; with
        // surname first the letters become the family initials: Adams A, Rivers R, Stone S.
        preferences.lastSearchContextOrder = SortOrder.SURNAME_NAME
        assertEquals(listOf("A", "Cal Adams", "R", "Abe Rivers", "S", "Bea Stone"), rows(start()))
    }

    @Test
    fun typingFiltersThePersonalListAndNoMatchShowsTheEmptyState() {
        val home = open(server, "Bea Stone", "Cal Adams", "Abe Rivers")
        // The search action is found by its content description, not by its place among the
        // actions.
        action(home, R.id.contact_list_action_bar, R.string.search).performClick()
        val input = home.findViewById<EditText>(R.id.search_action_bar_search_input)
        // "sto" matches only Stone, and the filtered list is expected to show no section letter,
        // so a single row remains.
        input.setText("sto")
        idle()
        // Records the window centre of the matching row while it is still shown, so a tap can
        // later be aimed at that spot.
        val bea = find(list(home), "Bea Stone")!!.let { v -> IntArray(2).also(v::getLocationInWindow).let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) } }
        assertEquals(listOf("Bea Stone"), rows(home))

        input.setText("zzz")
        idle()
        // "zzz" matches no name, so the empty-state container must show the no-results text.
        assertTrue(texts(home.findViewById(R.id.list_empty_state_container)).contains(home.getString(R.string.contact_list_empty_context_no_results)))
        // The empty state covers the earlier rows: a tap where Bea's row was opens nothing.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bea[0], bea[1], 0))
        idle()
        // Had the tap reached the old row, the contact screen would have been started.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aContactThatFailsToOpenShowsAnErrorAndTheListStays() {
        val home = open(server, "Bea Stone", "Cal Adams")
        row(home, "Bea Stone").performClick()
        idle()
        // started waits up to 200 idle rounds for the intent; the contact screen is then built
        // from it.
        val view = Robolectric.buildActivity(ControllerActivity::class.java, started(home)).setup().get().also { idle() }
        // Deletes through the overflow menu's delete item; the confirmation dialog follows.
        view.findViewById<SearchActionBar>(R.id.contact_view_action_bar).menu.popup!!.menu.performIdentifierAction(R.id.menu_contact_delete, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Until the sync the delete scheduled has run, Bea's row stays, and opening her fails.
        row(home, "Bea Stone").performClick()
        idle()
        // Opening the still listed but deleted contact must end in the error toast.
        assertEquals(home.getString(R.string.contact_action_error), ShadowToast.getTextOfLatestToast())
        // The list is still live: the sync's refresh takes Bea's row out.
        Jobs.sync()
        idle()
        // Only Cal is left, under its C letter.
        assertEquals(listOf("C", "Cal Adams"), rows(home))
    }
}
