/*
 * End-to-end tests that run the app under Robolectric against a TestServer whose state is seeded
 * first: accounts, a team with its tags, and a team contact made with addFlock. The app is driven
 * by clicking visible texts and following each started intent into a new ControllerActivity. The
 * first test goes from a team contact to who knows it and to the team screen with its tags and
 * notes. It then adds a note and a tag and reads both back from the server's own objects. The
 * second test recreates the who-knows screen from a Bundle that was saved while its first load was
 * held back.
 */
package com.telterel.ledene.teams

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import apiserver.ApiServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.assistant.AssistantJobs
import com.telterel.ledene.assistant.AssistantJobs.clickText
import com.telterel.ledene.assistant.AssistantJobs.texts
import com.telterel.ledene.assistant.AssistantJobs.until
import com.telterel.ledene.common.ui.ControllerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 15.3: a team contact opened in the team's workspace, who knows it, the team's tags and notes on it. */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {
    private val server: ApiServer = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server)

    /** Opens the screen the last click started. */
    private fun next(from: Activity): Activity =
        Robolectric.buildActivity(ControllerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { AssistantJobs.idle() }

    @Test
    fun teamContactShowsWhoKnowsItAndTheTeamsTagsAndNotes() {
        // The test later reads tom's notes and tag ids straight from this state to check what the
        // app sent.
        val s = server.state()
        val ann = AssistantJobs.ann(server)
        // Bob is a team member with a display name, so the contact screen can show "Bob Ray" as
        // someone who knows Tom.
        val bob = s.addAccount("bob@example.com", "Secret123!").apply { givenName = "Bob"; familyName = "Ray" }
        // The team has two tags but only g1 goes on Tom, so the team screen must show "Investors"
        // and must not show "Partners" until the picker adds it.
        val crew = s.addTeam("Crew", ann).also { it.members[bob.id] = "user"; it.tags["g1"] = "Investors"; it.tags["g2"] = "Partners" }
        // Tom is a team contact that bob created, with tag g1 and one note written by bob.
        val tom = s.addFlock(crew, ObjectMapper().createObjectNode().also { it.putObject("name").put("givenName", "Tom").put("familyName", "Team") }, bob).apply {
            tagIds.add("g1")
            notes.add(ObjectMapper().createObjectNode().put("id", "n1").put("note", "Met at the fair").put("accountId", bob.id).put("created", System.currentTimeMillis()))
        }
        val home = AssistantJobs.home(server).get()
        // Tom appears in the home list only after the team's workspace is chosen.
        AssistantJobs.switchTo(home, "Crew")
        clickText(home, "Tom Team")
        val contact = next(home)
        clickText(contact, "Bob Ray")
        val knownBy = next(contact)
        // dropWhile skips every text before "Bob Ray", so the check is on the name and the email
        // shown right after it.
        assertEquals(listOf("Bob Ray", "bob@example.com"), texts(knownBy.findViewById(R.id.root)).dropWhile { it != "Bob Ray" }.take(2))

        clickText(contact, "Crew")
        val team = next(contact)
        val shown = texts(team.findViewById(R.id.root))
        // The shown texts are the failure message, so a failed check prints everything that was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Investors", "Met at the fair", "Bob Ray")) && "Partners" !in shown)

        // Adding a note opens an AlertDialog; the text goes into its edit field and the positive
        // button sends it.
        clickText(team, "Add a note")
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            findViewById<EditText>(R.id.contact_item_team_add_note_dialog)!!.setText("Lunch on Friday")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Waits until the note is on screen; the server's list then holds the new note first and
        // the older one after it.
        until("the new note") { "Lunch on Friday" in texts(team.findViewById(R.id.root)) }
        assertEquals(listOf("Lunch on Friday", "Met at the fair"), tom.notes.map { it.path("note").asText() })

        clickText(team, "Add tags")
        val picker = next(team)
        clickText(picker, "Partners")
        // The save action is taken as the last child of the picker's action bar actions; picking
        // Partners and saving must give g1 followed by g2.
        picker.findViewById<ViewGroup>(R.id.tag_picker_action_bar).findViewById<ViewGroup>(R.id.search_action_bar_actions).run { getChildAt(childCount - 1).performClick() }
        // Checks the server first and then that the team screen has refreshed, because the two
        // happen one after the other.
        until("the tags saved through the team job") { tom.tagIds == listOf("g1", "g2") }
        until("the team screen showing the new tag") { "Partners" in texts(team.findViewById(R.id.root)) }
    }

    @Test
    fun knownByScreenSavedWhileLoadingShowsWhoKnowsTheContactWhenRecreated() {
        val s = server.state()
        val ann = AssistantJobs.ann(server)
        val bob = s.addAccount("bob@example.com", "Secret123!").apply { givenName = "Bob"; familyName = "Ray" }
        // Same team and contact as the first test, without tags or notes.
        val crew = s.addTeam("Crew", ann).also { it.members[bob.id] = "user" }
        s.addFlock(crew, ObjectMapper().createObjectNode().also { it.putObject("name").put("givenName", "Tom").put("familyName", "Team") }, bob)
        val home = AssistantJobs.home(server).get()
        AssistantJobs.switchTo(home, "Crew")
        clickText(home, "Tom Team")
        val contact = next(home)
        clickText(contact, "Bob Ray")
        // The intent is kept so the same screen can be built twice.
        val intent = shadowOf(contact).nextStartedActivity
        val saved = Bundle()
        // The server is busy until the screen has gone to the background, saved its state and been destroyed.
        synchronized(s) {
            // The whole lifecycle runs while the lock on the state is held, so the first load
            // cannot finish before saveInstanceState captures the Bundle.
            Robolectric.buildActivity(ControllerActivity::class.java, intent).setup().pause().stop().saveInstanceState(saved).destroy()
        }
        // Android recreates the screen from its saved state, as after the app's process was ended.
        val knownBy = Robolectric.buildActivity(ControllerActivity::class.java, intent).setup(saved).get()
        // The recreated screen has to load bob's email on its own, because its first instance
        // never got an answer.
        until("who knows Tom") { "bob@example.com" in texts(knownBy.findViewById(R.id.root)) }
    }
}
