/*
 * Opens screens from a contact row. The extra contact data is seeded through open's callback,
 * which runs after the contacts reach the server and before the sync, so the extra fields reach
 * the app. Each started screen is built as a ControllerActivity from the intent its caller
 * started.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.contact_list.ContactsHome.idle
import com.telterel.ledene.contact_list.ContactsHome.open
import com.telterel.ledene.contact_list.ContactsHome.row
import com.telterel.ledene.contact_list.ContactsHome.started
import com.telterel.ledene.contact_list.ContactsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 13: a contact's photos, and a business card whose scan failed, opened from the Contacts tab. */
@RunWith(RobolectricTestRunner::class)
class PhotosJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Looks the book up on each call, so a read after a sync sees the server's current data.
     */
    private fun book() = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id)

    /**
     * Waits for the intent the given activity starts, then sets that screen up and idles.
     */
    private fun next(from: Activity): Activity =
        Robolectric.buildActivity(ControllerActivity::class.java, started(from)).setup().get().also { idle() }

    @Test
    fun tappingTheHeaderPhotoShowsAllPhotosOfTheContact() {
        val home = open(server, "Bea Stone") {
            // Only p1 is stored, and with zero bytes; p2 has no stored data, yet the screen is
            // expected to list both entries.
            server.state().photos["p1"] = ByteArray(0)
            book()["c0"]!!.putArray("photos").apply {
                addObject().put("value", server.baseUrl() + "/photos/p1")
                addObject().put("value", server.baseUrl() + "/photos/p2")
            }
        }
        row(home, "Bea Stone").performClick()
        val contact = next(home)
        contact.findViewById<View>(R.id.contact_header_image).performClick()
        val photos = next(contact)
        assertEquals(2, photos.findViewById<RecyclerView>(R.id.photo_recycler).adapter!!.itemCount)
        // A selected-photo view must be shown on opening.
        assertEquals(View.VISIBLE, photos.findViewById<View>(R.id.photo_selected).visibility)
    }

    @Test
    fun aFailedCardScanOpensItsScreenAndIsDeleted() {
        val home = open(server, "Gus Card", "Bea Stone") {
            // Marks c0, the first name given, as a card whose transcription failed.
            book()["c0"]!!.putArray("extendedTypes").addObject().put("type", "BusinessCardTranscriptionStatus").put("value", "Failed")
        }
        // row matches on contained text, so the given name alone finds the card's row.
        row(home, "Gus").performClick()
        val card = next(home)
        assertTrue(texts(card.findViewById(R.id.failed_card_action_bar)).contains(card.getString(R.string.failed_card_transcription_failed_info)))
        card.findViewById<View>(R.id.failed_card_delete_button).performClick()
        idle()
        // The screen closes at once; the server only sees the delete after the sync.
        assertTrue(card.isFinishing)
        Jobs.sync()
        // A deleted contact stays in the book, with isDeleted set.
        assertTrue(book()["c0"]!!.path("isDeleted").asBoolean())
    }
}
