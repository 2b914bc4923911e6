/*
 * Checks GetContactMergePreviewQuery. Clusters are resolved to local contacts through
 * GetUabContactForClusterQuery; a single resolvable cluster returns its own contact with no
 * request, two or more are merged by the server, and none gives NotFound. One ApiServer serves the
 * whole class. The test seeds the server with an account, a token and two contacts, and mirrors
 * the contacts and the credentials into a local Room database so the client authenticates as that
 * account.
 */
package com.telterel.ledene.duplicate.usecase

import apiserver.ApiServer
import apiserver.State
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.telterel.ledene.FCApp
import com.telterel.ledene.common.dagger.ClientModule
import com.telterel.ledene.common.dagger.RoomModule
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The merge preview: one resolvable cluster is its own preview, several are merged by the server, none is NotFound. */
@RunWith(RobolectricTestRunner::class)
class GetContactMergePreviewQueryTest {
    companion object {
        private lateinit var server: ApiServer

        /**
         * One server serves the class, and its address is published before any test builds a
         * client through the app component.
         */
        @JvmStatic @BeforeClass fun startServer() {
            server = ApiServer.start(0)
            System.setProperty("ledene.api.url", server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() {
            // The property is cleared so nothing that runs after this class reads the address of a
            // stopped server.
            System.clearProperty("ledene.api.url")
            server.stop()
        }
    }

    @Test
    fun previewByResolvableClusters() {
        val context = RuntimeEnvironment.getApplication()
        val state = server.state()
        // Every change to the server state is made while holding its lock, the same object the
        // later edits lock on.
        val uabId = synchronized(state) {
            val account = state.addAccount("ann@example.com", "secret")
            // token-1 lives for an hour (3,600,000 ms) and matches the credentials saved locally
            // below.
            state.tokens["token-1"] = State.Token().apply {
                value = "token-1"; accountId = account.id; scope = Scope.Default.value; expires = System.currentTimeMillis() + 3_600_000
            }
            state.uab(account.id).id.also { uab ->
                state.book(uab)["c1"] = JsonNodeFactory.instance.objectNode().put("id", "c1").put("clusterId", "k1").apply {
                    putObject("name").put("givenName", "Ann")
                }
                state.book(uab)["c2"] = JsonNodeFactory.instance.objectNode().put("id", "c2").put("clusterId", "k2").apply {
                    putObject("name").put("givenName", "Ann").put("familyName", "Lee")
                    putArray("emails").addObject().put("type", "work").put("value", "ann@example.com")
                }
            }
        }
        val db = RoomModule().provideAppDatabase(context)
        // The saved credentials make the client send token-1, and blockingAwait ensures they are
        // stored before any query runs.
        AuthKeeper(RoomModule().provideCredentialsRepo(db), SharedPreferencesProvider(context.getSharedPreferences("default", 0)))
                .saveCredentials(Scope.Default, FcOAuthCredentials(Scope.Default, "token-1", System.currentTimeMillis() + 3_600_000, null, null))
                .blockingAwait()
        // The UAB list is saved locally, and the cluster query looks up contacts through this list
        // repository.
        val listRepo = RoomModule().provideListRepo(db).apply { saveList(FCContactList(uabId, "uab", "all")) }
        val contactRepo = RoomModule().provideContactRepo(db, RoomModule().provideTableSyncRepo(db), ClientModule(context).provideObjectMapper())
        // Clusters resolve by these local cluster ids; "gone" has no local contact, so it never
        // resolves.
        contactRepo.saveContacts(listOf(FCContact("c1", "k1", uabId, name = FCName("Ann")),
                FCContact("c2", "k2", uabId, name = FCName("Ann", "Lee"))), false)
        val query = GetContactMergePreviewQuery(GetUabContactForClusterQuery(contactRepo, listRepo), FCApp.getComponent().fcClient())
        // Only the id matters to the query; every other field is left empty.
        fun cluster(id: String) = FCCluster(id, FCName(), null, null, null, null, null, DateTime(0L), null, null, null, null, null)

        // Only k1 resolves: its own contact, with no request.
        assertEquals(FCName("Ann"), query.invoke(listOf(cluster("k1"), cluster("gone"))).blockingGet().name)
        // c1 still resolves locally, so removing it from the server shows that two clusters make
        // the server do the merge.
        synchronized(state) { state.book(uabId).remove("c1") }
        // Both resolve: the server's merge of the two, which needs c1 on the server.
        assertTrue(runCatching { query.invoke(listOf(cluster("k1"), cluster("k2"))).blockingGet() }.isFailure)
        synchronized(state) {
            state.book(uabId)["c1"] = JsonNodeFactory.instance.objectNode().put("id", "c1").put("clusterId", "k1").apply {
                putObject("name").put("givenName", "Ann")
            }
        }
        val merged = query.invoke(listOf(cluster("k1"), cluster("k2"))).blockingGet()
        assertEquals(FCName("Ann"), merged.name)
        assertEquals(listOf(FCMultiValue("work", "ann@example.com")), merged.emails)

        // With no cluster that resolves, the query fails with the NotFound code.
        query.invoke(listOf(cluster("gone"))).test().assertError { FcException.isFcExceptionWithCode(it, FcException.Code.NotFound) }
        db.close()
    }
}
