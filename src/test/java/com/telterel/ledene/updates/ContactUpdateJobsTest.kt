/*
 * Runs the app against a TestServer and checks the contact update review. A pending update adds a
 * work email to Ann's contact "c0", Bob Brown. Bob's view then offers "Review updates", and the
 * review screen shows the new address. Accepting must write the email into Bob's stored contact
 * and clear the server's updates; rejecting must clear the updates and leave Bob with no emails.
 * review() holds the steps both tests share, and bob() reads the contact back from the server once
 * the screen has closed.
 */
package com.telterel.ledene.updates

import android.app.Activity
import android.widget.Button
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome
import com.telterel.ledene.contact_list.ContactsHome.texts
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 13.18: a contact with an update at the server; its view offers the review, which shows the diff and applies or rejects it. */
@RunWith(RobolectricTestRunner::class)
class ContactUpdateJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Reads contact "c0" from Ann's book in the server's state; getValue throws if that key is
     * missing.
     */
    private fun bob() = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id).getValue("c0")

    /** The review screen, reached from Bob's view, after it shows the new email. */
    private fun review(): Activity {
        // The block puts an update on "c0", the same contact bob() reads, with a changes node that
        // holds one work email.
        val home = ContactsHome.open(server, "Bob Brown") { book ->
            val ann = server.state().account("ann@example.com")
            val changes = ObjectMapper().createObjectNode().also { it.putArray("emails").addObject().put("type", "work").put("value", "bob@new.example") }
            server.state().addUpdate(ann.id, server.state().uab(ann.id).id, "c0", changes)
        }
        ContactsHome.click(home, "Bob Brown")
        val view = ContactsHome.next(home)
        // The button appears only once the update has loaded, so the test polls for it.
        until("the review button shows") { "Review updates" in texts(view.window.decorView) }
        ContactsHome.click(view, "Review updates")
        // The diff check looks for the address inside any text, not just as a whole text.
        return ContactsHome.next(view).also { r -> until("the diff shows") { texts(r.window.decorView).any { "bob@new.example" in it } } }
    }

    @Test
    fun acceptAppliesTheUpdateAtTheServer() {
        val r = review()
        r.findViewById<Button>(R.id.updates_button_accept).performClick()
        // The server is checked only after the screen finishes, so the accept or reject call has
        // been made.
        until("the screen closes") { r.isFinishing }
        assertEquals("bob@new.example", bob().path("emails").path(0).path("value").asText())
        assertTrue(server.state().updates.isEmpty())
    }

    @Test
    fun rejectDropsTheUpdateAndKeepsTheContact() {
        val r = review()
        r.findViewById<Button>(R.id.updates_button_reject).performClick()
        until("the screen closes") { r.isFinishing }
        // Bob had no emails before the update, so after a reject the field must be missing, not
        // empty.
        assertTrue(bob().path("emails").isMissingNode)
        assertTrue(server.state().updates.isEmpty())
    }
}
