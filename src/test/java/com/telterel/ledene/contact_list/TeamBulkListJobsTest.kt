/*
 * Drives the team bulk-selection screen against a local TestServer under Robolectric. select
 * passes three team contacts to ContactsHome.team, opens home, switches to the Acme workspace,
 * long-presses the "Tim Team" row and ticks the given names on the screen that opens. Each test
 * then taps an action, confirms the latest dialog where one appears, and polls server state until
 * its jobs report done. names reads the server's flock given names, and home is kept so a test can
 * check the list behind the bulk screen.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome.click
import com.telterel.ledene.contact_list.ContactsHome.find
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.texts
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Issue 13.12: long press a row of the team list, select team contacts, then act on them at the server. */
@RunWith(RobolectricTestRunner::class)
class TeamBulkListJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts after the test.
     */
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Set by select(); it stays null until then, so home!! only works after select has run.
     */
    private var home: Activity? = null

    /**
     * Sorted so the result does not depend on the server map's order; after the removal test only
     * "Tom" is left.
     */
    private fun names() = server.state().flocks.values.map { it.data.path("name").path("givenName").asText() }.sorted()

    /** The team select screen reached by a long press on a row of Acme's list, with these rows ticked. */
    private fun select(vararg names: String): Activity {
        ContactsHome.team(server, "Tim Team", "Tom Team", "Zed Zero")
        val home = ContactsHome.open(server).also { home = it }
        ContactsHome.switchTo(home, "Acme")
        until("the team list shows") { "Tim Team" in texts(home.window.decorView) }
        var row = find(home.window.decorView, "Tim Team")!!
        // The text match is a view inside the row; climbing parents reaches the first ancestor
        // that accepts long presses.
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        idle()
        // Waits until "Zed Zero" shows on the new screen before ticking any names, so click has
        // rows to find.
        return ContactsHome.next(home).also { bulk ->
            until("rows show") { "Zed Zero" in texts(bulk.window.decorView) }
            names.forEach { click(bulk, it) }
        }
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun removeFromTeamRunsTheServerJobToTheEnd() {
        val bulk = select("Tim Team", "Zed Zero")
        // The texts under the tag button's parent give the four shared actions in their on-screen
        // order.
        assertEquals(listOf("Tag", "Merge", "Add to my contacts", "Remove from team"), texts(bulk.findViewById<View>(R.id.bulk_list_action_shared_tag).parent as View))
        bulk.findViewById<View>(R.id.bulk_list_action_shared_remove_from_team).performClick()
        idle()
        confirm()
        // The success posts the list change the team list (behind) reloads on.
        until("the job ends and the team list reloads") { server.state().jobs.values.all { it.done } && "Zed Zero" !in texts(home!!.window.decorView) }
        // Tim and Zed were removed, which leaves only Tom of the three seeded contacts.
        assertEquals(listOf("Tom"), names())
    }

    @Test
    fun mergeTwoTeamContacts() {
        val bulk = select("Tim Team", "Tom Team")
        bulk.findViewById<View>(R.id.bulk_list_action_shared_merge).performClick()
        idle()
        confirm()
        // Merging two of the three flocks leaves two, and the surviving flock carries the given
        // name Tim.
        until("the merge is done") { names().size == 2 }
        assertEquals(listOf("Tim", "Zed"), names())
    }

    @Test
    fun addToMyContactsRunsTheServerJob() {
        val bulk = select("Zed Zero")
        bulk.findViewById<View>(R.id.bulk_list_action_shared_add_to_my_contacts).performClick()
        idle()
        val ann = server.state().account("ann@example.com")
        // isNotEmpty stops the wait from passing before any job exists, since all{} on an empty
        // collection is true.
        until("the job ends") { server.state().jobs.values.let { it.isNotEmpty() && it.all { j -> j.done } } }
        // Reads the given names in the test account's own book, which is found through its uab id.
        val mine = server.state().book(server.state().uab(ann.id).id).values.map { it.path("name").path("givenName").asText() }
        assertEquals(listOf("Zed"), mine)
    }

    @Test
    fun selectAllShowsTheCheckedBoxUntilTappedAgain() {
        // No names are ticked, so the select-all check starts from nothing selected.
        ContactsHome.selectAllThenNone(select())
    }
}
