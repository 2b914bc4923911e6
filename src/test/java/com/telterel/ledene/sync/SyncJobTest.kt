/*
 * Runs the app's scheduled sync job against a test API server and checks the local database. The
 * first run after sign-in pulls lists, contacts, search entries, tags and teams. Before the second
 * run, one contact changes through put and another is edited in place on the server, which shows
 * which kind of change a later run pulls.
 */
package com.telterel.ledene.sync

import android.content.Context
import apiserver.ApiServer
import com.fasterxml.jackson.databind.node.ObjectNode
import com.telterel.ledene.Jobs
import com.telterel.ledene.StartTest.Companion.startedFrom
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncJobTest {
    /**
     * Port 0 lets the server pick a free port; the system property sends the app's API calls to
     * it.
     */
    private val server = ApiServer.start(0).also { System.setProperty("ledene.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun put(listId: String, id: String, given: String, family: String) = Jobs.putContact(server, listId, id, given, family)

    /**
     * Full-text match on the search index, returning the matching entries' cluster ids.
     */
    private fun found(word: String) = Jobs.column("SELECT clusterId FROM SearchEntry WHERE SearchEntry MATCH ?", word)

    @Test
    fun syncAfterSignInPullsTheAccountThenOnlyWhatChanged() {
        val s = server.state()
        val ann = s.addAccount("ann@example.com", "Secret123!")
        val uab = s.uab(ann.id).id
        put(uab, "c1", "Bea", "Stone")
        put(uab, "c2", "Cal", "Rivers")
        ann.tags["t1"] = "Clients"
        s.addTeam("Crew", ann)
        Jobs.signIn(server)
        SharedPreferencesProvider(RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true

        // Starting from BootstrapActivity schedules the sync job, which is found by its job id
        // 11500.
        startedFrom(BootstrapActivity::class.java)
        val job = Jobs.pending(11500)!!
        assertEquals(SyncJob::class.java.name, job.service.className)
        Jobs.run(job)

        // ORDER BY makes the list comparisons independent of insert order.
        assertEquals(listOf("BusinessCard", "uab"), Jobs.column("SELECT type FROM List ORDER BY type"))
        assertEquals(listOf("c1", "c2"), Jobs.column("SELECT id FROM Contact WHERE listId = ? ORDER BY id", uab))
        assertEquals(listOf("c1"), found("Bea"))
        assertEquals(listOf("Clients"), Jobs.column("SELECT name FROM Tag"))
        assertEquals(listOf("Crew"), Jobs.column("SELECT name FROM Team"))

        // c1 changes through Jobs.putContact, while c2's node is edited directly. After the second
        // run Marsh is found but Stone and Unseen are not, so only the put counts as a change to
        // pull.
        put(uab, "c1", "Bea", "Marsh")
        (s.book(uab)["c2"]!!.get("name") as ObjectNode).put("familyName", "Unseen")
        Jobs.run(job)

        assertEquals(listOf("c1"), found("Marsh"))
        assertEquals(emptyList<String>(), found("Stone") + found("Unseen"))
    }
}
