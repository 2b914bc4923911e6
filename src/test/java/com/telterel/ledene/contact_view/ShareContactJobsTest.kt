/*
 * Signs in, stores a contact with an email, a phone and an organization on the test server, opens
 * its view and picks share from the action bar's popup menu. The chooser that starts wraps an
 * ACTION_SEND intent of type text/x-vcard. Its stream URI is read back through the content
 * resolver, and the vCard text must hold each stored field.
 */
package com.telterel.ledene.contact_view

import android.content.Intent
import android.net.Uri
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.contact_list.ContactsHome
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 13.15: share a contact from its view as a vCard file, handed over through the FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ShareContactJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun shareMenuSendsAVcardOfTheContact() {
        val ann = Jobs.signIn(server)
        // The contact is stored in the book whose id is the signed-in account's uab id.
        val uab = server.state().uab(ann.id).id
        Jobs.putContact(server, uab, "c0", "Bob", "Brown")
        // The fields are added on the server before home opens, so the contact loads with them.
        server.state().book(uab)["c0"]!!.apply {
            putArray("emails").addObject().put("type", "work").put("value", "bob@brown.example")
            putArray("phoneNumbers").addObject().put("type", "mobile").put("value", "+15550100")
            putArray("organizations").addObject().put("name", "Brown Ltd").put("title", "Boss")
        }
        val home = ContactsHome.open(server)
        ContactsHome.click(home, "Bob Brown")
        val view = ContactsHome.next(home)
        val bar = view.findViewById<SearchActionBar>(R.id.contact_view_action_bar)
        // The popup exists only once the view's menu has been set up, so the tap waits for it.
        until("the menu is set up") { bar.menu.popup != null }
        bar.menuLayout.performClick()
        // The popup is appcompat's: its item tap goes through the menu's callback, as performIdentifierAction does.
        bar.menu.popup!!.menu.performIdentifierAction(R.id.menu_contact_share, 0)
        var chooser: Intent? = null
        // nextStartedActivity removes each intent from Robolectric's queue as it reads it, so the
        // chooser is captured at the moment it appears.
        until("the share starts") {
            shadowOf(view).nextStartedActivity?.also { chooser = it } != null
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser carries the actual share intent as its EXTRA_INTENT.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/x-vcard"), listOf(send.action, send.type))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is served by the app's FileProvider under this authority.
        assertEquals("com.telterel.fileprovider", uri.authority)
        val vcard = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.reader().readText()
        // "Brown;Bob" is the vCard N field, which holds the family name and then the given name.
        for (field in listOf("BEGIN:VCARD", "Brown;Bob", "bob@brown.example", "+15550100", "Brown Ltd", "Boss", "END:VCARD"))
            assertTrue("$field in $vcard", field in vcard)
    }
}
