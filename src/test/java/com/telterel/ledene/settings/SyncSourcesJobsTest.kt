/*
 * Covers the address-books screen opened from Settings: turning sync on for one book, the free
 * plan's limit on writable books, and adding a book over the limit. Each test seeds the server's
 * account and lists before SettingsHome.open signs in and syncs. It then waits with idle's
 * condition on the shown texts or on the server's list objects, which the asserts read directly.
 */
package com.telterel.ledene.settings

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.settings.SettingsHome.app
import com.telterel.ledene.settings.SettingsHome.idle
import com.telterel.ledene.settings.SettingsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 14.5: Settings tab -> address books -> one address book; the free limit on adding books. */
@RunWith(RobolectricTestRunner::class)
class SyncSourcesJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Unlike texts, this includes every view in the tree, hidden ones too, with the parent before
     * its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Settings tab -> address books -> the Google book: its "sync contacts" switch, flipped on. */
    private fun switchOnGoogleBook(premium: Boolean): Pair<android.app.Activity, apiserver.State.ContactList> {
        // The premium flag is set on the server account before sign-in, so the app sees it from
        // the first sync.
        val ann = server.state().addAccount("ann@example.com", "Secret123!").apply { this.premium = premium }
        val google = server.state().addList(ann.id, "google", "ann@gmail.com").apply { syncMode = "Update" }
        // A free account gets one more writable list first, so turning the "google" book on would
        // exceed the free limit.
        if (!premium) server.state().addList(ann.id, "icloud", "ann@icloud.com")
        val books = SettingsHome.row(SettingsHome.open(server), R.string.settings_address_books_title)
        val list = books.findViewById<RecyclerView>(R.id.sync_sources_recycler)
        // The list fills in from the sync, so the test waits up to about 5 s for the book's row.
        idle { "ann@gmail.com" in texts(list) }
        (0 until list.childCount).map(list::getChildAt).first { "ann@gmail.com" in texts(it) }.performClick()
        idle()
        val book = SettingsHome.next(books)
        val sync = book.findViewById<SwitchCompat>(R.id.sync_source_sync_contacts_switch)
        // A book in "Update" mode shows its sync switch off.
        assertEquals(false, sync.isChecked)
        sync.performClick()
        return book to google
    }

    @Test
    fun turningSyncOnForAnAddressBookIsSentToTheServer() {
        val google = switchOnGoogleBook(premium = true).second
        // Switching on should change the server's mode to "Import"; the wait ends as soon as it
        // does.
        idle { google.syncMode == "Import" }
        assertEquals("Import", google.syncMode)
    }

    /** A free plan syncs one writable book besides the personal list (here iCloud): a second one is blocked, with the upgrade offered. */
    @Test
    fun overTheFreeWritableLimitSyncIsBlockedAndTheStoreOffered() {
        val (book, google) = switchOnGoogleBook(premium = false)
        idle()
        // Over the limit, the book screen starts a prompt, and its action button leads to the
        // store's product pager.
        val prompt = SettingsHome.next(book)
        prompt.findViewById<View>(R.id.rw_action_button).performClick()
        idle()
        assertNotNull(prompt.findViewById(R.id.product_pager))
        // This wait always runs its full 5 s, unless a change arrives; the mode must still be
        // "Update", so nothing was sent.
        idle { google.syncMode != "Update" }
        assertEquals("Update", google.syncMode)
    }

    @Test
    fun overTheFreeLimitAddingABookOffersTheStore() {
        // The "over-free-limit" feature makes the add button show the quota dialog instead of
        // adding a book.
        server.state().addAccount("ann@example.com", "Secret123!").featureList.add("over-free-limit")
        val books = SettingsHome.row(SettingsHome.open(server), R.string.settings_address_books_title)
        books.findViewById<View>(R.id.sync_sources_fab).performClick()
        idle()
        val root = books.window.decorView
        assertTrue(app.getString(R.string.sync_sources_quota) in texts(root))
        // The dialog lives in the decor view, and its upgrade button is matched ignoring case.
        views(root).filterIsInstance<Button>().first { it.text.toString().equals(app.getString(R.string.upgrade), true) }.performClick()
        idle()
        assertNotNull(books.findViewById(R.id.product_pager))
    }
}
