/*
 * Opens a contact from its row on the Contacts tab and checks what the view screen shows and what
 * its menu and note actions do, for one personal and one team contact. view taps the row and
 * builds ControllerActivity from the intent the home screen started, idling before and after. menu
 * runs an item of the action bar's popup menu by id. Results are checked on screen and in the
 * server state. A personal delete arrives there after Jobs.sync, and team notes are read from the
 * flock's notes list.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.open
import com.telterel.ledene.contact_list.ContactsHome.row
import com.telterel.ledene.contact_list.ContactsHome.rows
import com.telterel.ledene.contact_list.ContactsHome.started
import com.telterel.ledene.contact_list.ContactsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Issue 13: a contact opened from its row on the Contacts tab. */
@RunWith(RobolectricTestRunner::class)
class ContactViewJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /** Taps the row showing this name and opens the screen it starts. */
    private fun view(home: Activity, name: String): Activity {
        row(home, name).performClick()
        idle()
        // Robolectric records started activities instead of launching them, so the screen is built
        // from the recorded intent.
        return Robolectric.buildActivity(ControllerActivity::class.java, started(home)).setup().get().also { idle() }
    }

    private fun menu(screen: Activity, item: Int) {
        // The popup must already exist. performIdentifierAction runs the item as if it were
        // picked, with no flags.
        screen.findViewById<SearchActionBar>(R.id.contact_view_action_bar).menu.popup!!.menu.performIdentifierAction(item, 0)
        idle()
    }

    @Test
    fun personalContactShowsItsSectionsAndMenuActions() {
        val home = open(server, "Bea Stone", "Cal Adams") {
            // Before the screen opens, c0 gets one mobile phone, one work email and one
            // organization, which the checks below look for.
            server.state().book(server.state().uab(server.state().account("ann@example.com").id).id)["c0"]!!.apply {
                putArray("phoneNumbers").addObject().put("value", "+1 555 0100").put("type", "mobile")
                putArray("emails").addObject().put("value", "bea@example.com").put("type", "work")
                putArray("organizations").addObject().put("name", "Acme")
            }
        }
        val screen = view(home, "Bea Stone")
        assertEquals("Bea Stone", screen.findViewById<CollapsingToolbarLayout>(R.id.contact_view_collapsing_toolbar).title)
        // The organization's name shows as the subtitle under the contact name.
        assertEquals(listOf("Acme"), texts(screen.findViewById(R.id.contact_header_subtitle)))
        // The details list is laid out first so its rows exist and can be read.
        val details = texts(ContactsHome.layOut(screen.findViewById(R.id.contact_view_details)))
        assertTrue(details.toString(), details.containsAll(listOf("+1 555 0100", "bea@example.com")))

        menu(screen, R.id.menu_contact_favorite)
        // The favorite action makes the header's favorite view visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.contact_header_favorite).visibility)
        menu(screen, R.id.menu_contact_share)
        // Share starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, started(screen).action)
        menu(screen, R.id.menu_contact_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the delete finishes the view screen.
        assertTrue(screen.isFinishing)
        // The delete schedules a sync; the list refreshes when it has run.
        Jobs.sync()
        idle()
        // After the sync the home list shows only the C section row and the remaining contact.
        assertEquals(listOf("C", "Cal Adams"), rows(home))
        // The server keeps the contact in the book, flagged isDeleted.
        assertTrue(server.state().book(server.state().uab(server.state().account("ann@example.com").id).id)["c0"]!!.path("isDeleted").asBoolean())
    }

    /** The row of a screen's list that shows this text. */
    private fun item(screen: Activity, list: Int, text: String): View {
        // The list is laid out so its children exist. The first child showing the text is
        // returned; otherwise the error lists every text that was shown.
        val details = ContactsHome.layOut(screen.findViewById(list))
        return (0 until details.childCount).map(details::getChildAt).firstOrNull { text in texts(it) }
            ?: throw AssertionError("No $text in ${texts(details)}")
    }

    @Test
    fun teamContactShowsItsTeamWhereNotesAreAddedAndDeleted() {
        val home = TeamJobsTest.teamHome(server)
        val s = server.state()
        // The team contact is looked up among all flocks by given name.
        val dee = s.flocks.values.first { it.data.path("name").path("givenName").asText() == "Dee" }
        // A note is put straight into the server's flock before the team list opens. It carries id
        // n1, the account's id and the current time.
        dee.notes.add(com.fasterxml.jackson.databind.ObjectMapper().createObjectNode().put("id", "n1").put("note", "Met at the fair")
            .put("accountId", s.account("ann@example.com").id).put("created", System.currentTimeMillis()))
        TeamJobsTest.switchTo(home, "Crew")
        val screen = view(home, "Dee Moss")
        val header = screen.findViewById<CollapsingToolbarLayout>(R.id.contact_view_collapsing_toolbar)
        assertEquals("Dee Moss", header.title)
        // The collapsing layout draws the title only once laid out with a Toolbar; Dee has no company to show under it.
        assertTrue(CollapsingToolbarLayout::class.java.getDeclaredField("drawCollapsingTitle").apply { isAccessible = true }.getBoolean(header))
        assertEquals("", screen.findViewById<android.widget.TextView>(R.id.contact_header_subtitle).text.toString())

        item(screen, R.id.contact_view_details, "Crew").performClick()
        // Tapping the team row in the details starts the team screen, which is built from that
        // intent.
        val team = Robolectric.buildActivity(ControllerActivity::class.java, started(screen)).setup().get().also { idle() }
        assertTrue(texts(team.findViewById(R.id.team_recycler)).toString(), "Met at the fair" in texts(team.findViewById(R.id.team_recycler)))
        // Clicking the text of the "Add a note" row opens a dialog. Its text is saved with the
        // positive button.
        item(team, R.id.team_recycler, "Add a note").findViewById<View>(R.id.textView).performClick()
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        add.findViewById<android.widget.EditText>(R.id.contact_item_team_add_note_dialog)!!.setText("Call back on Monday")
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // A long press on the old note opens a dialog, and its negative button deletes the note.
        item(team, R.id.team_recycler, "Met at the fair").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The server then holds only the new note, and the laid-out list shows it without the old
        // one.
        assertEquals(listOf("Call back on Monday"), dee.notes.map { it.path("note").asText() })
        val shown = texts(ContactsHome.layOut(team.findViewById(R.id.team_recycler)))
        assertTrue(shown.toString(), "Call back on Monday" in shown && "Met at the fair" !in shown)
    }
}
