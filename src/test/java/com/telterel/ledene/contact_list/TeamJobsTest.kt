/*
 * Tests the team contact list of a shared workspace against a local TestServer. teamHome opens
 * home with "Bea Stone" in the personal list and a team named Crew holding the given contacts,
 * sets the server's team page size to two, then runs another sync. switchTo taps the workspace
 * chip in the contacts bar and then the named workspace. Each test calls teamHome and then
 * switchTo(home, "Crew") before reading team rows, and checks paging, search at the server, the
 * per-contact dialog actions, and removal from the team.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome.action
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.open
import com.telterel.ledene.contact_list.ContactsHome.quick
import com.telterel.ledene.contact_list.ContactsHome.rows
import com.telterel.ledene.contact_list.ContactsHome.started
import com.telterel.ledene.contact_list.ContactsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 13: the team contact list of a shared workspace, paged from the server, and its search. */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    companion object {
        /** Ann's personal list holds Bea Stone; her team Crew holds these contacts; pages are two long. */
        fun teamHome(server: apiserver.ApiServer, vararg names: String = arrayOf("Dee Moss", "Eve Lane", "Fay Hill")): Activity =
            teamOpen(server, *names).also {
                // The workspace keeper reads its first list on its own thread at start; the next sync refreshes it.
                Jobs.sync()
                // Runs after the extra sync, so the caller gets the activity once that sync's work
                // has been processed.
                idle()
            }

        // Private, so callers go through teamHome, which adds the second sync on top of the one
        // inside this setup block.
        private fun teamOpen(server: apiserver.ApiServer, vararg names: String): Activity =
            open(server, "Bea Stone") {
                val s = server.state()
                val crew = s.addTeam("Crew", s.account("ann@example.com"))
                // With pages of two, the default three contacts span two pages: two on the first
                // and one on the second.
                s.teamPageSize = 2
                names.forEach { n ->
                    val contact = ObjectMapper().createObjectNode()
                    // Splits at the first space, so "Dee Moss" gives "Dee" and "Moss"; a name with
                    // no space becomes both given and family name, because substringBefore and
                    // substringAfter return the whole string when the space is missing.
                    contact.putObject("name").put("givenName", n.substringBefore(" ")).put("familyName", n.substringAfter(" "))
                    // Every contact gets the same work number, which teamRows strips and the call
                    // test expects.
                    contact.putArray("phoneNumbers").addObject().put("value", "+1 555 0199").put("type", "work")
                    s.addFlock(crew, contact, s.account("ann@example.com"))
                }
                // The sync reads teams and workspaces side by side: the team's workspace shows from the next sync on.
                Jobs.sync()
            }

        /** Opens the workspace switcher from the chip in the contacts bar and taps the workspace with this name. */
        fun switchTo(home: Activity, name: String) {
            home.findViewById<View>(R.id.contact_list_action_bar).findViewById<View>(R.id.search_action_bar_workspace_container).performClick()
            idle()
            val root = home.window.decorView
            // A depth-first search that returns the first TextView whose whole text equals name,
            // or null when no view matches.
            fun find(v: View): View? = if (v is TextView && v.text.toString() == name) v
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            (find(root)?.parent as? View ?: throw AssertionError("No $name in ${texts(root)}")).performClick()
            idle()
        }
    }

    /** The team list's rows, without the phone number each shows. */
    private fun teamRows(home: Activity) = rows(home).filter { it.isNotEmpty() }.map { it.removeSuffix(" +1 555 0199") }

    @Test
    fun sharedWorkspaceListsTeamContactsPageByPage() {
        val home = teamHome(server)
        // Before the switch, the personal list shows its section letter "B" and its one contact.
        assertEquals(listOf("B", "Bea Stone"), rows(home))
        switchTo(home, "Crew")
        rows(home)
        idle()
        // All three contacts, from both pages of two, end up in the list.
        assertEquals(listOf("Dee Moss", "Eve Lane", "Fay Hill"), teamRows(home))
    }

    @Test
    fun typingSearchesTheTeamAtTheServer() {
        val home = teamHome(server)
        switchTo(home, "Crew")
        action(home, R.id.contact_list_action_bar, R.string.search).performClick()
        val input = home.findViewById<EditText>(R.id.search_action_bar_search_input)
        // The lowercase query "lane" matches "Eve Lane", so the server's match ignores case here.
        input.setText("lane")
        idle()
        assertEquals(listOf("Eve Lane"), teamRows(home))

        input.setText("zzz")
        idle()
        // A query with no matches shows the empty-state text instead of rows.
        assertEquals(listOf("No team contacts"), texts(home.findViewById(R.id.list_empty_state_container)))
    }

    @Test
    fun teamDialogAddsToMyContactsThenUpdatesAndRemovesFromTeam() {
        val home = teamHome(server)
        switchTo(home, "Crew")
        // The expected dialog lists the contact's name followed by these seven actions in this
        // order.
        val labels = listOf(R.string.contact_action_call, R.string.contact_action_sms, R.string.contact_action_email, R.string.contact_action_tag,
            R.string.contact_action_share, R.string.contact_action_add_to_my_contacts, R.string.contact_action_remove_from_team)
        assertEquals(listOf("Dee Moss") + labels.map(home::getString), quick(home, "Dee Moss", R.string.contact_action_call))
        // The call action starts an intent whose data is a tel: URI built from the contact's
        // number.
        assertEquals("tel:+1 555 0199", started(home).data.toString())
        quick(home, "Dee Moss", R.string.contact_action_tag)
        started(home)
        quick(home, "Dee Moss", R.string.contact_action_share)
        // Sharing goes out through a chooser intent.
        assertEquals(android.content.Intent.ACTION_CHOOSER, started(home).action)

        quick(home, "Dee Moss", R.string.contact_action_add_to_my_contacts)
        val s = server.state()
        // Dee's server flock is found by given name; its linked map, keyed by account id, gives
        // the id of the copy in the test account's own book.
        val dee = s.flocks.values.first { it.data.path("name").path("givenName").asText() == "Dee" }
        val mine = s.book(s.uab(s.account("ann@example.com").id).id)[dee.linked[s.account("ann@example.com").id]]!!
        assertEquals("Moss", mine.path("name").path("familyName").asText())
        // Once the copy exists, the dialog offers to update that contact instead of adding it.
        assertTrue(home.getString(R.string.contact_action_update_my_contact) in quick(home, "Dee Moss", R.string.contact_action_update_my_contact))

        quick(home, "Eve Lane", R.string.contact_action_remove_from_team)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Dee Moss", "Fay Hill"), teamRows(home))
        // The server drops Eve's flock; the order checked is the order of the server's flock map.
        assertEquals(listOf("Dee", "Fay"), s.flocks.values.map { it.data.path("name").path("givenName").asText() })
    }

    @Test
    fun secondRemovalFromTheTeamLeavesTheListToo() {
        val home = teamHome(server)
        switchTo(home, "Crew")
        // Removes two contacts one after the other, so the second removal must update the list
        // just as the first did.
        for (name in listOf("Eve Lane", "Fay Hill")) {
            quick(home, name, R.string.contact_action_remove_from_team)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
        }
        assertEquals(listOf("Dee Moss"), teamRows(home))
    }
}
