/*
 * Drives the "apply all updates" action end to end against an in-process ApiServer. A contact and
 * a pending update are put on the server, and a sync copies the update into the local UpdateEntity
 * table. Applying through the UpdatesController view model creates one server job, which the
 * client polls until it reports done. The contact then carries the new value on the server and the
 * local updates are gone.
 */
package com.telterel.ledene.doper

import apiserver.ApiServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.FCApp
import com.telterel.ledene.Jobs
import com.telterel.ledene.assistant.updates.ui.UpdatesController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DoperJobTrackerTest {
    /**
     * Port 0 lets the system pick a free port. The property is set while the test instance is
     * built, before the test body builds any client.
     */
    private val server = ApiServer.start(0).also { System.setProperty("ledene.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun applyAllUpdatesPollsTheServerJobToItsEndThenClearsTheUpdates() {
        // The poll count is set before any job exists, so the apply job created later runs under
        // it.
        val s = server.state().apply { jobPolls = 2 }
        val ann = Jobs.signIn(server)
        val uab = s.uab(ann.id).id
        Jobs.putContact(server, uab, "c1", "Bea", "Stone")
        s.addUpdate(ann.id, uab, "c1", ObjectMapper().createObjectNode().put("nickname", "Bee"))
        Jobs.sync()
        assertEquals(listOf("c1"), Jobs.column("SELECT clusterId FROM UpdateEntity"))

        // Injecting through the app component gives the view model its real dependencies.
        val updates = UpdatesController().also { FCApp.getComponent().inject(it) }.viewModel
        // blockingAwait returns false on timeout, so assertTrue fails the test if the apply has
        // not completed within 20 seconds.
        assertTrue(updates.onDoAllClicked().blockingAwait(20, TimeUnit.SECONDS))

        // single() also requires that exactly one job was created.
        val job = s.jobs.values.single()
        assertEquals(listOf("contactUpdates/apply", true), listOf(job.type, job.done))
        assertEquals("Bee", s.book(uab)["c1"]!!.path("nickname").asText())
        // An empty result means the local update rows were cleared after the job ended.
        assertEquals(emptyList<String>(), Jobs.column("SELECT clusterId FROM UpdateEntity"))
    }
}
