package com.telterel.ledene.duplicate

import android.app.Activity
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterel.ledene.Jobs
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

/** Issue 13.17: a duplicate group opened from the Assistant's duplicates list, merged or rejected at the server. */
@RunWith(RobolectricTestRunner::class)
class MergeJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    private fun live() = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id).values
        .filter { !it.path("isDeleted").asBoolean(false) }

    /** Two Ada Lovelaces and a Bob, for a user who gave the assistant consent; the Assistant tab, its Duplicates tab, then the group. */
    private fun group(): Activity {
        server.state().addAccount("ann@example.com", "Secret123!").consents.putObject("shareContacts")
            .put("isGranted", true).put("isImplicit", false).put("questionVersion", 1).put("dateUpdated", System.currentTimeMillis())
        val home = ContactsHome.open(server, "Ada Lovelace", "Ada Lovelace", "Bob Brown")
        // The metrics step reads the unified list when the steps are built, so the first sync (which brings
        // the list) counts no duplicates; the next one does.
        Jobs.sync()
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_assistant
        ContactsHome.idle()
        ContactsHome.click(home, home.getString(R.string.assistant_tab_duplicates_title))
        until("the group shows") { texts(home.window.decorView).any { "Ada Lovelace" in it } }
        ContactsHome.click(home, texts(home.window.decorView).first { "Ada Lovelace" in it })
        return ContactsHome.next(home).also { g -> until("the preview shows") { g.findViewById<Button>(R.id.duplicate_group_merge)?.isEnabled == true } }
    }

    @Test
    fun mergeTheGroupAtTheServer() {
        val g = group()
        g.findViewById<Button>(R.id.duplicate_group_merge).performClick()
        until("the screen closes") { g.isFinishing }
        assertEquals(2, live().size)
    }

    @Test
    fun rejectTheGroupKeepsBothAndDismissesIt() {
        val g = group()
        g.findViewById<Button>(R.id.duplicate_group_dont_merge).performClick()
        until("the screen closes") { g.isFinishing }
        assertEquals(3, live().size)
        assertTrue(server.state().account("ann@example.com").dismissed.contains("c0|c1"))
    }
}
