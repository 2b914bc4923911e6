/*
 * Walks a signed-in home through the settings tab, the address books screen and one book's screen,
 * then turns on that book's sync and checks the prompt that opens. The account has two lists on
 * the server, one with syncMode Update. The prompt must name the other list, offer an upgrade and
 * close on skip. ContactsHome.next is called on each screen to get the screen it started.
 */
package com.telterel.ledene.multi_rw

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome
import com.telterel.ledene.contact_list.ContactsHome.find
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.texts
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 13.17: turning on sync of a second read-write address book opens the multi address-book prompt. */
@RunWith(RobolectricTestRunner::class)
class MultiRwJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * A RecyclerView binds only rows near the visible area, so the loop scrolls one position at a
     * time, idling after each, until find sees the text, then clicks it.
     */
    private fun clickRow(screen: Activity, list: RecyclerView, text: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle(2)
            if (find(list, text) != null) break
        }
        ContactsHome.click(screen, text)
    }

    @Test
    fun syncingASecondWritableBookOpensThePrompt() {
        val ann = server.state().addAccount("ann@example.com", "Secret123!")
        server.state().addList(ann.id, "google", "ann@gmail.example")
        server.state().addList(ann.id, "icloud", "ann@icloud.example").syncMode = "Update"
        val home = ContactsHome.open(server)
        // Setting selectedItemId acts like tapping the settings tab; idle lets its screen attach.
        home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation).selectedItemId = R.id.tab_settings
        idle()
        clickRow(home, home.findViewById(R.id.settings_recycler), home.getString(R.string.settings_address_books_title))
        val sources = ContactsHome.next(home)
        ContactsHome.click(sources, "ann@icloud.example")
        val source = ContactsHome.next(sources)
        source.findViewById<View>(R.id.sync_source_sync_contacts_switch).performClick()
        idle()
        val prompt = ContactsHome.next(source)
        // The prompt's list fills in after it opens, so the test waits until the other book's
        // alias appears anywhere in its window.
        until("the prompt lists the synced book") { "ann@gmail.example" in texts(prompt.window.decorView) }
        // A free account is offered the upgrade, not the sync.
        assertEquals(prompt.getString(R.string.rw_button_upgrade), prompt.findViewById<Button>(R.id.rw_action_button).text.toString())
        prompt.findViewById<Button>(R.id.rw_skip_button).performClick()
        until("skip closes the prompt") { prompt.isFinishing }
    }
}
