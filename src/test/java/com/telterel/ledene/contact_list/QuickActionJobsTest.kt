/*
 * Drives the quick-action dialog of a contact row. quick taps the row's icon, records the dialog's
 * name and button labels, then taps one button. Each action that leaves the app is checked through
 * the next intent the home activity starts. Changes to contacts are checked on the server after a
 * sync.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.ui.ControllerActivity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Issue 13: the quick-action dialog a row's quick-action icon opens on the Contacts tab. */
@RunWith(RobolectricTestRunner::class)
class QuickActionJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Seeds a phone, an email and the account tag t1 "Clients", so the dialog has numbers to use
     * and the picker has a tag to offer.
     */
    private fun home(): Activity = open(server, "Bea Stone", "Cal Adams") {
        val ann = server.state().account("ann@example.com")
        ann.tags["t1"] = "Clients"
        server.state().book(server.state().uab(ann.id).id)["c0"]!!.apply {
            putArray("phoneNumbers").addObject().put("value", "+1 555 0100").put("type", "mobile")
            putArray("emails").addObject().put("value", "bea@example.com").put("type", "work")
        }
    }

    @Test
    fun personalDialogCallsTextsAndMails() {
        val home = home()
        // The labels are collected before the tap, so they record the full dialog.
        val shown = quick(home, "Bea Stone", R.string.contact_action_call)
        // The dialog shows the name, then six buttons in this order.
        assertEquals(listOf("Bea Stone") + listOf(R.string.contact_action_call, R.string.contact_action_sms, R.string.contact_action_email,
            R.string.contact_action_tag, R.string.contact_action_share, R.string.contact_action_delete).map(home::getString), shown)
        // The fold starts with the call intent already started, then for SMS and email opens the
        // dialog again and appends each new intent, giving call, SMS, email in order.
        val intents = listOf(R.string.contact_action_sms, R.string.contact_action_email).fold(listOf(started(home))) { all, label ->
            quick(home, "Bea Stone", label)
            all + started(home)
        }
        // Only digits of the scheme-specific part are compared, so "+1 555 0100" becomes 15550100
        // in any format; mailto carries no address here, which is why it is read from EXTRA_EMAIL.
        assertEquals(listOf("${Intent.ACTION_DIAL} tel:15550100", "${Intent.ACTION_SENDTO} smsto:15550100", "${Intent.ACTION_SENDTO} mailto:"),
            intents.map { "${it.action} ${it.data!!.scheme}:${it.data!!.schemeSpecificPart.filter(Char::isDigit)}" })
        assertEquals("bea@example.com", intents[2].getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun personalDialogTagsSharesAndDeletes() {
        val home = home()
        quick(home, "Bea Stone", R.string.contact_action_tag)
        val picker = Robolectric.buildActivity(ControllerActivity::class.java, started(home)).setup().get()
        idle()
        // Laid out tall so every tag row exists as a child before searching.
        val results = ContactsHome.layOut(picker.findViewById(R.id.search_results))
        (0 until results.childCount).map(results::getChildAt).first { "Clients" in texts(it) }.findViewById<View>(R.id.tag_pill).performClick()
        idle()
        action(picker, R.id.tag_picker_action_bar, R.string.apply).performClick()
        idle()

        quick(home, "Bea Stone", R.string.contact_action_share)
        val share = started(home)
        // Sharing goes through a chooser, not a direct target.
        assertEquals(Intent.ACTION_CHOOSER, share.action)

        // Deletes the other contact from its dialog; the confirmation follows.
        quick(home, "Cal Adams", R.string.contact_action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The remaining row now shows its email too, so its texts join as name plus address.
        assertEquals(listOf("B", "Bea Stone bea@example.com"), rows(home))
        Jobs.sync()
        val book = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id)
        // After the sync, c0's tags hold only the id t1.
        assertEquals("[\"t1\"]", book["c0"]!!.path("tags").toString())
        assertTrue(book["c1"]!!.path("isDeleted").asBoolean())
    }
}
