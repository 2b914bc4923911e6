/*
 * Tests the tags overlay on the Contacts tab. tags opens it from the list's Tag action and returns
 * its recycler, and row finds an overlay row by visible text after laying the list out tall.
 * Filtering is checked on the home's contact rows. Editing is checked on the overlay, on the app's
 * Tag table and on the server account after a sync.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome.action
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.open
import com.telterel.ledene.contact_list.ContactsHome.rows
import com.telterel.ledene.contact_list.ContactsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 13: the tags overlay over the Contacts tab: filter by tag and smart tag, manage personal tags. */
@RunWith(RobolectricTestRunner::class)
class TagsJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Seeds two account tags, a card contact b1 marked Successful, and tags c0 with t1.
     */
    private fun home(): Activity = open(server, "Bea Stone", "Cal Adams") {
        val ann = server.state().account("ann@example.com")
        ann.tags.putAll(mapOf("t1" to "Clients", "t2" to "Old"))
        // A transcribed business card, as the card sync leaves it in the personal list.
        val uab = server.state().uab(ann.id).id
        Jobs.putContact(server, uab, "b1", "Dan", "Card")
        server.state().book(uab)["b1"]!!.putArray("extendedTypes").addObject()
            .put("type", "BusinessCardTranscriptionStatus").put("value", "Successful")
        server.state().book(uab)["c0"]!!.putArray("tags").add("t1")
    }

    /** Opens the tags overlay from the Contacts tab's Tag action; gives its rows' views. */
    private fun tags(home: Activity): RecyclerView {
        action(home, R.id.contact_list_action_bar, R.string.tag).performClick()
        idle()
        return home.findViewById(R.id.tag_list_recycler)
    }

    private fun row(list: RecyclerView, text: String): View {
        // A tall layout makes every row a child, so rows past the screen can still be found.
        ContactsHome.layOut(list)
        return (0 until list.childCount).map(list::getChildAt).firstOrNull { text in texts(it) }
            ?: throw AssertionError("No $text in ${texts(list)}")
    }

    @Test
    fun pickingATagOrASmartTagNarrowsTheList() {
        val home = home()
        row(tags(home), "Clients").performClick()
        idle()
        // Keeping texts with a space drops the one-letter section rows, leaving contact names.
        assertEquals(listOf("Bea Stone"), rows(home).filter { " " in it })

        // tags is called again to get the overlay for the second pick; the Business Cards smart
        // tag is expected to match only b1.
        row(tags(home), "Business Cards").performClick()
        idle()
        assertEquals(listOf("Dan Card"), rows(home).filter { " " in it })
    }

    /** The name inputs of the overlay's rows in edit mode, by their text ("" for the new-tag row). */
    private fun inputs(list: RecyclerView): Map<String, EditText> = ContactsHome.layOut(list).let {
        (0 until list.childCount).mapNotNull { i -> list.getChildAt(i).findViewById<EditText>(R.id.tag_list_row_name_input) }
            .filter { it.visibility == View.VISIBLE }.associateBy { it.text.toString() }
    }

    @Test
    fun personalTagsAreCreatedRenamedAndDeletedThenSynced() {
        val home = home()
        val list = tags(home)
        // Edit mode shows the name inputs that inputs reads.
        action(home, R.id.tag_list_action_bar, R.string.edit).performClick()
        idle()
        // The new-tag row is the one whose text is empty.
        inputs(list)[""]!!.setText("Friends")
        idle()
        // The input gets focus before its name is changed.
        inputs(list)["Clients"]!!.apply { requestFocus(); setText("Customers") }
        (inputs(list)["Old"]!!.parent.parent as View).findViewById<View>(R.id.tag_list_row_delete).performClick()
        idle()
        // A name emptied out is dropped, not saved.
        inputs(list)[""]!!.setText("X")
        idle()
        // inputs is keyed by text, so X must be looked up before it is cleared.
        inputs(list)["X"]!!.apply { requestFocus(); setText("") }
        action(home, R.id.tag_list_action_bar, R.string.apply).performClick()
        idle()

        // Skips the first visible text and stops at the smart-tags heading, leaving the personal
        // tags; Old was deleted and the emptied X dropped. Sorting makes the check ignore order.
        assertEquals(listOf("Customers", "Friends"), texts(list).drop(1).takeWhile { it != home.getString(R.string.tag_list_section_smart) }.sorted())
        Jobs.sync()
        // Jobs.column reads the app's local Tag table.
        assertEquals(listOf("Customers", "Friends"), Jobs.column("SELECT name FROM Tag ORDER BY name"))
        // The server account's tags must match after the sync.
        assertEquals(listOf("Customers", "Friends"), server.state().account("ann@example.com").tags.values.sorted())
    }
}
