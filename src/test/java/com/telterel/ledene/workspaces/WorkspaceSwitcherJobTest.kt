/*
 * Runs the app against a TestServer and switches the home screen between Ann's personal workspace
 * and a team's workspace. Bea Stone is only in the personal book and Tom Team is only in the team,
 * so each list must show one of them and not the other. The assistant tab is disabled in the team
 * workspace and enabled again in the personal one. until polls the screen because lists load after
 * each switch.
 */
package com.telterel.ledene.workspaces

import apiserver.ApiServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.assistant.AssistantJobs
import com.telterel.ledene.assistant.AssistantJobs.switchTo
import com.telterel.ledene.assistant.AssistantJobs.texts
import com.telterel.ledene.assistant.AssistantJobs.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 15.4: the workspace switcher over the contacts tab moves between the personal and a team's workspace. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceSwitcherJobTest {
    private val server: ApiServer = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun switchingWorkspacesChangesTheListAndTheTabs() {
        val ann = AssistantJobs.ann(server)
        // Bea goes into Ann's personal book only.
        Jobs.putContact(server, server.state().uab(ann.id).id, "c1", "Bea", "Stone")
        val crew = server.state().addTeam("Crew", ann)
        // Tom goes into the team only, created by ann.
        server.state().addFlock(crew, ObjectMapper().createObjectNode().also { it.putObject("name").put("givenName", "Tom").put("familyName", "Team") }, ann)
        val home = AssistantJobs.home(server).get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.tabs_bottom_navigation)
        val root = home.window.decorView
        // Waiting for the personal list first means the switch starts from a list that has loaded.
        until("the personal list") { "Bea Stone" in texts(root) }

        switchTo(home, "Crew")
        until("the team's list") { "Tom Team" in texts(root) && "Bea Stone" !in texts(root) }
        assertEquals(false, tabs.menu.findItem(R.id.tab_assistant).isEnabled)

        // The personal workspace is picked by its label, read from the app's string resource.
        switchTo(home, app.getString(R.string.workspaces_my_contacts))
        until("the personal list again") { "Bea Stone" in texts(root) && "Tom Team" !in texts(root) }
        assertEquals(true, tabs.menu.findItem(R.id.tab_assistant).isEnabled)
    }
}
