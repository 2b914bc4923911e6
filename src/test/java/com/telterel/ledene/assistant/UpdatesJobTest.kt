/*
 * Drives the Assistant's updates page end to end against a local API server. Three contacts each
 * get one pending nickname update on the server. One update is accepted from its own screen and
 * the other two through the bulk action. The test walks the home activity through pause, stop and
 * restart around the update screen and hands that screen's result back by hand. Each step waits
 * with until, because the lists fill in asynchronously.
 */
package com.telterel.ledene.assistant

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.assistant.AssistantJobs.page
import com.telterel.ledene.assistant.AssistantJobs.texts
import com.telterel.ledene.assistant.AssistantJobs.until
import com.telterel.ledene.common.ui.ControllerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 14.2: the Assistant's updates tab against the server's contact updates and its apply-all job. */
@RunWith(RobolectricTestRunner::class)
class UpdatesJobTest {
    private val server: ApiServer = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server)

    private fun nickname(id: String) = server.state().book(server.state().uab(server.state().account("ann@example.com").id).id)[id]!!.path("nickname").asText()

    @Test
    fun updatesAreListedAppliedOneThenAll() {
        val ann = AssistantJobs.ann(server)
        val uab = server.state().uab(ann.id).id
        // Creates contacts c0, c1 and c2 for Ada, Bo and Cy Lee, with updates that set their
        // nicknames to Nick0, Nick1 and Nick2, so accepting Ada's update must yield Nick0.
        listOf("Ada", "Bo", "Cy").forEachIndexed { i, given ->
            Jobs.putContact(server, uab, "c$i", given, "Lee")
            server.state().addUpdate(ann.id, uab, "c$i", ObjectMapper().createObjectNode().put("nickname", "Nick$i"))
        }
        val screen = AssistantJobs.open(server, 0)
        val home = screen.get()
        val list = page(home, 0).findViewById<RecyclerView>(R.id.assistant_list_recyclerview)
        until("three updates") { list.adapter?.itemCount == 3 }
        val ada = (0 until list.childCount).map(list::getChildAt).single { "Ada Lee" in texts(it) }
        // A row's second text is its change count; one nickname field gives the quantity string
        // for 1.
        assertEquals(app.resources.getQuantityString(R.plurals.update_change_count, 1, 1), texts(ada)[1])

        ada.performClick()
        // The click starts the update screen for a result, and the home is paused and stopped
        // under it before that screen is built.
        val started = shadowOf(home).nextStartedActivityForResult
        screen.pause().stop()
        val update = Robolectric.buildActivity(ControllerActivity::class.java, started.intent).setup()
        val accept = update.get().findViewById<Button>(R.id.updates_button_accept)
        until("the update shown") { accept.isShown && accept.isEnabled }
        accept.performClick()
        until("the update applied") { update.get().isFinishing }
        assertEquals("Nick0", nickname("c0"))
        // The finished screen's result code and intent go back to the home before it restarts, so
        // the list reloads without Ada's row.
        shadowOf(home).receiveResult(started.intent, shadowOf(update.get()).resultCode, shadowOf(update.get()).resultIntent)
        screen.restart().start().resume()
        until("two updates left") { list.adapter?.itemCount == 2 && "Ada Lee" !in texts(list) }

        AssistantJobs.clickBulkAction(home)
        val done = app.getString(R.string.assistant_success_no_more_updates)
        until("the all-done state") { done in texts(page(home, 0)) }
        assertEquals(listOf("Nick1", "Nick2"), listOf(nickname("c1"), nickname("c2")))
        // Apply-all must also empty the server's update queue, not just set the nicknames.
        assertEquals(0, server.state().updates.size)
    }
}
