/*
 * Runs bulk actions on the personal contact list against a TestServer. A long press on a row opens
 * the select screen and named rows are ticked. Mail, message, merge and delete are then checked at
 * the started intent or in the server's book. ContactsHome opens the home screen with three named
 * contacts, finds and clicks views by text, and waits. select can pass a change to the server's
 * book through more before the screen opens.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.databind.node.ObjectNode
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome.click
import com.telterel.ledene.contact_list.ContactsHome.find
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.texts
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 13.11: long press a row of the personal list, select contacts, then mail, SMS, merge or delete them. */
@RunWith(RobolectricTestRunner::class)
class BulkListJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Walks from the account to its uab to that book and keeps the entries whose isDeleted is
     * missing or false.
     */
    private fun live() = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id).values
        .filter { !it.path("isDeleted").asBoolean(false) }

    /** The select screen reached by a long press on the first row, with these rows ticked. */
    private fun select(vararg names: String, more: (Map<String, ObjectNode>) -> Unit = {}): Activity {
        val home = ContactsHome.open(server, "Ada Lovelace", "Bob Brown", "Cy Young", more = more)
        var row = find(home.window.decorView, "Ada Lovelace")!!
        // The view holding the name may not take long presses, so the loop climbs through parents
        // until it reaches a long-clickable one.
        while (!row.isLongClickable) row = row.parent as android.view.View
        row.performLongClick()
        idle()
        // next gives the activity the home screen started. until waits for the rows to load before
        // any of them is ticked.
        return ContactsHome.next(home).also { bulk ->
            until("rows show") { "Ada Lovelace" in texts(bulk.window.decorView) }
            names.forEach { click(bulk, it) }
        }
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun mailAndSmsGoToEverySelectedContact() {
        // Contacts c0 and c1 each get one email and one phone number ending in their index. Each
        // contact's recipient can then be told apart in the intents.
        val bulk = select("Ada Lovelace", "Bob Brown") { book ->
            for (i in 0..1) book.getValue("c$i").run {
                putArray("emails").addObject().put("value", "p$i@example.com")
                putArray("phoneNumbers").addObject().put("value", "+1555$i")
            }
        }
        // The mail button's parent holds every action button, and their texts are read in order.
        assertEquals(listOf("Email", "Message", "Tag", "Merge", "Delete"), texts(bulk.findViewById<android.view.View>(R.id.bulk_list_action_mail).parent as android.view.View))
        bulk.findViewById<android.view.View>(R.id.bulk_list_action_mail).performClick()
        val mail = shadowOf(bulk).nextStartedActivity
        // A single SENDTO mailto intent carries all recipients, comma-joined in its
        // scheme-specific part.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto", "p0@example.com,p1@example.com"), listOf(mail.action, mail.data!!.scheme, mail.data!!.schemeSpecificPart))
        bulk.findViewById<android.view.View>(R.id.bulk_list_action_message).performClick()
        // Message recipients are joined with semicolons instead.
        assertEquals("+15550;+15551", shadowOf(bulk).nextStartedActivity.data!!.schemeSpecificPart)
    }

    @Test
    fun mergeTwoSelectedContactsAtTheServer() {
        val bulk = select("Ada Lovelace", "Bob Brown")
        bulk.findViewById<android.view.View>(R.id.bulk_list_action_merge).performClick()
        idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Merge 2 contacts into one?", "Yes"), listOf(prompt.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString(), prompt.getButton(DialogInterface.BUTTON_POSITIVE).text.toString()))
        confirm()
        // After the merge, one of the two names leaves the list, and the book goes from three live
        // contacts to two.
        until("the list has two rows") { "Bob Brown" !in texts(bulk.window.decorView) || "Ada Lovelace" !in texts(bulk.window.decorView) }
        assertEquals(2, live().size)
    }

    @Test
    fun deleteSelectedContactsReachesTheServer() {
        val bulk = select("Bob Brown")
        bulk.findViewById<android.view.View>(R.id.bulk_list_action_delete).performClick()
        idle()
        confirm()
        until("Bob leaves the list") { "Bob Brown" !in texts(bulk.window.decorView) }
        // The deletion shows in the server's book only after a sync. The remaining given names are
        // then compared in sorted order.
        Jobs.sync()
        assertEquals(listOf("Ada", "Cy"), live().map { it.path("name").path("givenName").asText() }.sorted())
    }

    @Test
    fun selectAllShowsTheCheckedBoxUntilTappedAgain() {
        // No rows are ticked beforehand, so the helper starts its select-all check from an empty
        // selection.
        ContactsHome.selectAllThenNone(select())
    }
}
