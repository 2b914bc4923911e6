/*
 * Exercises the duplicates and updates view models directly, without screens, against one API
 * server shared by the whole class. The server is seeded by hand with an account, a token and two
 * Ann Lee contacts in clusters k1 and k2. The app's local store gets the same token, the list,
 * local updates for k1 and k2, and a duplicate group count of one. A contract that records every
 * state it receives lets the test compare the exact state sequence each onDoAllClicked produces.
 * Apply-all runs twice: once with the server's list removed, so it fails, then again with the list
 * put back.
 */
package com.telterel.ledene.assistant.ui.lists

import android.content.Context
import apiserver.ApiServer
import apiserver.State
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.telterel.ledene.FCApp
import com.telterel.ledene.assistant.duplicates.ui.DuplicatesListController
import com.telterel.ledene.assistant.ui.lists.AssistantListContract.State.DoneAll
import com.telterel.ledene.assistant.ui.lists.AssistantListContract.State.Startup
import com.telterel.ledene.assistant.updates.ui.UpdatesController
import com.telterel.ledene.common.dagger.RoomModule
import com.telterel.ledene.common.preferences.duplicateGroupCount
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Merge-all and apply-all from the assistant's view models: each starts a server job, follows it to the end, then settles locally. */
@RunWith(RobolectricTestRunner::class)
class AssistantListViewModelTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() {
            // Port 0 lets the server take any free port; the ledene.api.url property passes its
            // address to the app and is cleared again when the class finishes.
            server = ApiServer.start(0)
            System.setProperty("ledene.api.url", server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() {
            System.clearProperty("ledene.api.url")
            server.stop()
        }
    }

    @Test
    fun mergeAllAndApplyAllFollowTheirJobs() {
        val context = RuntimeEnvironment.getApplication()
        val state = server.state()
        // Writes to the server state, and every later check of it, happen inside
        // synchronized(state).
        val uab = synchronized(state) {
            val account = state.addAccount("ann@example.com", "secret")
            state.tokens["token-1"] = State.Token().apply {
                // The token is valid for one hour (3,600,000 ms) under the default scope, and the
                // same value is saved locally below so the app's requests carry it.
                value = "token-1"; accountId = account.id; scope = Scope.Default.value; expires = System.currentTimeMillis() + 3_600_000
            }
            state.uab(account.id).also { uab ->
                listOf("c1" to "k1", "c2" to "k2").forEach { (id, cluster) ->
                    state.book(uab.id)[id] = JsonNodeFactory.instance.objectNode().put("id", id).put("clusterId", cluster).apply {
                        putObject("name").put("givenName", "Ann").put("familyName", "Lee")
                    }
                }
            }
        }
        val preferences = SharedPreferencesProvider(context.getSharedPreferences("default", Context.MODE_PRIVATE))
        val db = RoomModule().provideAppDatabase(context)
        // blockingAwait stores the credentials before either view model makes a request.
        AuthKeeper(RoomModule().provideCredentialsRepo(db), preferences)
                .saveCredentials(Scope.Default, FcOAuthCredentials(Scope.Default, "token-1", System.currentTimeMillis() + 3_600_000, null, null))
                .blockingAwait()
        RoomModule().provideListRepo(db).saveList(FCContactList(uab.id, "uab", "all"))
        val updateRepo = RoomModule().provideUpdateRepo(db)
        updateRepo.insertUpdates(listOf("k1", "k2")).blockingAwait()
        // One duplicate group is counted locally; merge-all must bring the count to 0.
        preferences.duplicateGroupCount = 1

        val states = mutableListOf<AssistantListContract.State>()
        val contract = object : AssistantListContract {
            override fun setState(state: AssistantListContract.State) { states += state }
        }
        // The controllers are created only to receive injected view models; no view is inflated.
        val duplicates = DuplicatesListController().also { FCApp.getComponent().inject(it) }.viewModel
        val updates = UpdatesController().also { FCApp.getComponent().inject(it) }.viewModel

        // The server answers "running" once before the job finishes: the view waits, then shows all done.
        duplicates.attachView(contract)
        // blockingAwait returns after the view model has followed the job to its end, so the
        // recorded states are complete at this point.
        duplicates.onDoAllClicked().blockingAwait()
        // Exactly two Startup states followed by DoneAll; any extra or different state fails the
        // comparison.
        assertEquals(listOf(Startup, Startup, DoneAll), states)
        assertEquals(0, preferences.duplicateGroupCount)
        synchronized(state) {
            // The merge leaves exactly one of the two contacts undeleted.
            assertEquals(1, state.book(uab.id).values.count { !it.path("isDeleted").asBoolean() })
            assertTrue(state.jobs.values.all { it.done })
        }

        // A failed apply-all leaves the local updates in place and never reports done.
        states.clear()
        updates.attachView(contract)
        // The list is taken off the server so apply-all fails, and it is kept so it can be
        // restored.
        val list = synchronized(state) { state.lists.remove(uab.id)!! }
        assertTrue(runCatching { updates.onDoAllClicked().blockingAwait() }.isFailure)
        // The failed run records two Startup states and no DoneAll.
        assertEquals(listOf(Startup, Startup), states)
        assertEquals(2, updateRepo.getUpdateCount().blockingGet())

        synchronized(state) { state.lists[uab.id] = list }
        updates.onDoAllClicked().blockingAwait()
        // The retry, with no new attachView, appends Startup then DoneAll to the two states left
        // from the failed run.
        assertEquals(listOf(Startup, Startup, Startup, DoneAll), states)
        assertEquals(0, updateRepo.getUpdateCount().blockingGet())
        db.close()
    }
}
