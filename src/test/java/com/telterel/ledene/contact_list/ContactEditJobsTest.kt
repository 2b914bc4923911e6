/*
 * Creates and edits personal and team contacts through the contact screens against a TestServer,
 * then checks the result on screen and in the server state. ContactsHome opens the home screen and
 * next returns each screen that the previous one started. The tests call action on an action bar
 * to save or to open the edit form, and finish hands the edit screen's result back to the screen
 * that started it. Personal changes appear at the server only after Jobs.sync, while team contacts
 * are read from the server's flocks right after finish.
 */
package com.telterel.ledene.contact_list

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.Jobs
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.contact_list.ContactsHome.action
import com.telterel.ledene.contact_list.ContactsHome.click
import com.telterel.ledene.contact_list.ContactsHome.next
import com.telterel.ledene.contact_list.ContactsHome.texts
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Issue 13.13: create and edit a contact from the Contacts tab, saved at the server and shown. */
@RunWith(RobolectricTestRunner::class)
class ContactEditJobsTest {
    private val server = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server)

    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).run { requestFocus(); setText(text) }

    /**
     * Joins the given and family name of each live contact in the account's book, in the book's
     * order.
     */
    private fun serverNames() = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id).values
        .filter { !it.path("isDeleted").asBoolean(false) }.map { it.path("name").path("givenName").asText() + " " + it.path("name").path("familyName").asText() }

    @Test
    fun createAPersonalContactFromTheFab() {
        val home = ContactsHome.open(server, "Bob Brown")
        openFab(home)
        val edit = next(home)
        // The edit form's fields exist only once the screen has built them, so the wait looks for
        // the first-name field.
        until("the edit form") { edit.findViewById<EditText>(R.id.contact_edit_name_first) != null }
        type(edit, R.id.contact_edit_name_first, "Ada")
        type(edit, R.id.contact_edit_name_last, "Lovelace")
        action(edit.findViewById(R.id.contact_edit_action_bar))
        ContactsHome.finish(home, edit)
        // The edit screen must finish with RESULT_OK. The new name then shows on the home list
        // before any sync.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(edit).resultCode)
        assertTrue(texts(home.window.decorView).toString(), "Ada Lovelace" in texts(home.window.decorView))
        // The server's book gets the new contact only after a sync.
        Jobs.sync()
        assertTrue(serverNames().toString(), "Ada Lovelace" in serverNames())
    }

    private fun openFab(home: Activity) {
        val fab = home.findViewById<ViewGroup>(R.id.contact_list_fab)
        ((fab.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        click(home, app.getString(R.string.contact_list_fab_create))
    }

    /**
     * Builds full names from each flock's data, keeping only flocks of this team, in the server's
     * order.
     */
    private fun flockNames(teamId: String) = server.state().flocks.values.filter { it.teamId == teamId }
        .map { it.data.path("name").path("givenName").asText() + " " + it.data.path("name").path("familyName").asText() }

    @Test
    fun createAndEditATeamContact() {
        val team = ContactsHome.team(server, "Tim Team")
        val home = ContactsHome.open(server)
        // The list is switched to the team before the FAB is used, so the new contact is created
        // in the team.
        ContactsHome.switchTo(home, "Acme")
        until("the team list shows") { "Tim Team" in texts(home.window.decorView) }
        openFab(home)
        val create = next(home)
        until("the edit form") { create.findViewById<EditText>(R.id.contact_edit_name_first) != null }
        type(create, R.id.contact_edit_name_first, "Nia")
        type(create, R.id.contact_edit_name_last, "New")
        action(create.findViewById(R.id.contact_edit_action_bar))
        ContactsHome.finish(home, create)
        // The new team contact follows the existing one in the flocks.
        assertEquals(listOf("Tim Team", "Nia New"), flockNames(team.id))

        click(home, "Tim Team")
        val view = next(home)
        // The view's action bar has children only once the edit icon is in place. Acting on that
        // bar opens the edit screen.
        until("the edit icon shows") { view.findViewById<ViewGroup>(R.id.search_action_bar_actions).childCount > 0 }
        action(view.findViewById(R.id.contact_view_action_bar))
        val edit = next(view)
        until("the edit form") { edit.findViewById<EditText>(R.id.contact_edit_name_first) != null }
        type(edit, R.id.contact_edit_name_last, "Tower")
        action(edit.findViewById(R.id.contact_edit_action_bar))
        ContactsHome.finish(view, edit)
        assertEquals(listOf("Tim Tower", "Nia New"), flockNames(team.id))
    }

    @Test
    fun editAPersonalContactFromItsView() {
        val home = ContactsHome.open(server, "Bob Brown")
        click(home, "Bob Brown")
        // The view screen is built here from the intent the home screen started, so its lifecycle
        // can be stepped by hand below.
        val screen = Robolectric.buildActivity(ControllerActivity::class.java, ContactsHome.started(home)).setup()
        val view = screen.get()
        until("the edit icon shows") { view.findViewById<ViewGroup>(R.id.search_action_bar_actions).childCount > 0 }
        // The contact has no company yet, so the subtitle under the name holds no text.
        assertEquals(emptyList<String>(), texts(view.findViewById(R.id.contact_header_subtitle)))
        action(view.findViewById(R.id.contact_view_action_bar))
        val edit = next(view)
        // The view is paused and stopped while the edit screen is in front, and is restarted below
        // as returning to it would.
        screen.pause().stop()
        until("the edit form") { edit.findViewById<EditText>(R.id.contact_edit_name_first) != null }
        type(edit, R.id.contact_edit_name_last, "Builder")
        // RecyclerView rows exist only after layout. The list is laid out before "Add job" is
        // clicked, and again so the new organization field can be found.
        ContactsHome.layOut(edit.findViewById(R.id.contact_edit_recycler))
        click(edit, "Add job")
        ContactsHome.layOut(edit.findViewById(R.id.contact_edit_recycler))
        type(edit, R.id.contact_edit_job_organization, "Brown Ltd")
        action(edit.findViewById(R.id.contact_edit_action_bar))
        ContactsHome.finish(view, edit)
        Jobs.sync()
        // The server holds one live contact, now with the new family name.
        assertEquals(listOf("Bob Builder"), serverNames())
        // Back on the view, the company line under the name shows the added company.
        screen.restart().start().resume()
        until("the company shows") { texts(view.findViewById(R.id.contact_header_subtitle)) == listOf("Brown Ltd") }
    }

    @Test
    fun afterDeletingAPhotoTappingALaterOneMakesItTheMainPhoto() {
        val url = server.baseUrl() + "photos/"
        // Three photos, p1, p2 and p3, are put on c0 in that order, with URLs under the server's
        // photos path.
        val home = ContactsHome.open(server, "Bob Brown") { book ->
            book["c0"]!!.putArray("photos").apply { listOf("p1", "p2", "p3").forEach { addObject().put("value", url + it) } }
        }
        click(home, "Bob Brown")
        val view = next(home)
        until("the edit icon shows") { view.findViewById<ViewGroup>(R.id.search_action_bar_actions).childCount > 0 }
        action(view.findViewById(R.id.contact_view_action_bar))
        val edit = next(view)
        until("the edit form") { edit.findViewById<RecyclerView>(R.id.contact_photos_list) != null }
        val photos = edit.findViewById<RecyclerView>(R.id.contact_photos_list)
        ContactsHome.layOut(edit.findViewById(R.id.contact_edit_recycler))
        // Deleting the first photo, p1, asks for confirmation. The positive button confirms,
        // leaving p2 and then p3.
        photos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.contact_edit_photo_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ContactsHome.idle()
        ContactsHome.layOut(edit.findViewById(R.id.contact_edit_recycler))
        // p3, now the second photo, is tapped to be the main one.
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        action(edit.findViewById(R.id.contact_edit_action_bar))
        ContactsHome.finish(view, edit)
        Jobs.sync()
        val saved = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id)["c0"]!!
        // The tapped photo moves to the front, so the saved order is p3 then p2.
        assertEquals(listOf(url + "p3", url + "p2"), saved.path("photos").map { it.path("value").asText() })
    }
}
