/*
 * Drives the contact screens through ContactsHome helpers against a test API server to check
 * tagging from three places. These are the bulk assigner for several personal contacts, the tag
 * picker on one contact's edit form, and the bulk shared-tag picker for team contacts. The
 * personal tests sync, then read each contact's tag ids from the server's unified book. The team
 * test waits for the server's team jobs, then reads the tag ids of the team's flocks.
 */
package com.telterel.ledene.tags_list

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome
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

/** Issue 13.14 (and the tag action of 13.11/13.12): the tag assigner and pickers, for many contacts and for one. */
@RunWith(RobolectricTestRunner::class)
class TagJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Reads ann's unified-list contact by id from the server; getValue throws if the id is absent,
     * and the tags come back as plain strings.
     */
    private fun tagsAt(id: String) = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id)
        .getValue(id).path("tags").map { it.asText() }

    private fun longPress(home: Activity, name: String): Activity {
        // The text view found sits inside the row; walking up the parents reaches the first
        // long-clickable ancestor, the view that takes the long press.
        var row = find(home.window.decorView, name)!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        idle()
        // The long press opens another screen, which is returned once the named row shows there.
        return ContactsHome.next(home).also { until("rows show") { name in texts(it.window.decorView) } }
    }

    @Test
    fun tagAssignerTagsEverySelectedPersonalContact() {
        server.state().addAccount("ann@example.com", "Secret123!").tags["t1"] = "Friends"
        val bulk = longPress(ContactsHome.open(server, "Ada Lovelace", "Bob Brown", "Cy Young"), "Ada Lovelace")
        click(bulk, "Ada Lovelace")
        click(bulk, "Bob Brown")
        bulk.findViewById<View>(R.id.bulk_list_action_tag).performClick()
        until("the assigner shows") { "Friends" in texts(bulk.window.decorView) }
        click(bulk, "Friends")
        ContactsHome.action(bulk.findViewById(R.id.tag_list_action_bar))
        Jobs.sync()
        // c0 to c2 follow the order in which the names were given to open; only the two selected
        // contacts get t1.
        assertEquals(listOf(listOf("t1"), listOf("t1"), emptyList()), listOf("c0", "c1", "c2").map(::tagsAt))
    }

    @Test
    fun tagPickerTagsOneContactFromItsEditForm() {
        server.state().addAccount("ann@example.com", "Secret123!").tags["t1"] = "Friends"
        val home = ContactsHome.open(server, "Bob Brown")
        click(home, "Bob Brown")
        val view = ContactsHome.next(home)
        until("the edit icon shows") { view.findViewById<ViewGroup>(R.id.search_action_bar_actions).childCount > 0 }
        ContactsHome.action(view.findViewById(R.id.contact_view_action_bar))
        val edit = ContactsHome.next(view)
        val form = edit.findViewById<RecyclerView>(R.id.contact_edit_recycler)
        until("the form shows") { form.adapter != null }
        val adder = edit.getString(R.string.contact_edit_tag_hint)
        // The RecyclerView lays out only rows near the visible area, so the loop scrolls one
        // position at a time until the tag hint row exists.
        for (i in 0 until form.adapter!!.itemCount) {
            form.scrollToPosition(i)
            idle(2)
            if (find(form, adder) != null) break
        }
        click(edit, adder)
        until("the picker shows") { "Friends" in texts(edit.window.decorView) }
        click(edit, "Friends")
        // Both action bars are confirmed in turn: first the picker's, to apply the tag, then the
        // edit form's, to save the contact.
        ContactsHome.action(edit.findViewById(R.id.tag_picker_action_bar))
        ContactsHome.action(edit.findViewById(R.id.contact_edit_action_bar))
        ContactsHome.finish(view, edit)
        Jobs.sync()
        assertEquals(listOf("t1"), tagsAt("c0"))
    }

    @Test
    fun bulkTagPickerTagsSelectedTeamContactsAtTheServer() {
        val team = ContactsHome.team(server, "Tim Team", "Zed Zero").apply { tags["tt1"] = "VIP" }
        val home = ContactsHome.open(server)
        ContactsHome.switchTo(home, "Acme")
        until("the team list shows") { "Tim Team" in texts(home.window.decorView) }
        val bulk = longPress(home, "Tim Team")
        click(bulk, "Tim Team")
        bulk.findViewById<View>(R.id.bulk_list_action_shared_tag).performClick()
        until("the picker shows") { "VIP" in texts(bulk.window.decorView) }
        click(bulk, "VIP")
        ContactsHome.action(bulk.findViewById(R.id.tag_picker_action_bar))
        // The shared tag is applied through server jobs, so the test waits until there is at least
        // one job and every job is done.
        until("the team job ends") { server.state().jobs.values.let { it.isNotEmpty() && it.all { j -> j.done } } }
        // The first of the team's flocks, in the server's order, must carry tt1 and the second
        // none, matching one selected contact out of two.
        assertEquals(listOf(listOf("tt1"), emptyList()), server.state().flocks.values.filter { it.teamId == team.id }.map { it.tagIds })
    }
}
