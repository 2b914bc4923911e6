package com.telterel.ledene

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.PersistableBundle
import apiserver.ApiServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.sync.SyncJob
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowJobService

/** What job tests share: sign-in through the app, the scheduler's pending jobs, running a JobService as the system does. */
object Jobs {
    /** Adds the account at the server unless it is there, and signs in with the app's own login action. */
    fun signIn(server: ApiServer, email: String = "ann@example.com") =
        (server.state().account(email) ?: server.state().addAccount(email, "Secret123!")).also {
            TestServer.signIn(email, it.password)
        }

    fun pending(id: Int): JobInfo? = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java).getPendingJob(id)

    /** JobParameters has no public constructor: the widest hidden one, with the job's id and extras. */
    fun params(info: JobInfo): JobParameters {
        val c = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        var idSet = false
        val args = c.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> if (idSet) 0 else info.id.also { idSet = true }
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> 0L
                PersistableBundle::class.java -> info.extras
                else -> null
            }
        }
        return c.apply { isAccessible = true }.newInstance(*args.toTypedArray()) as JobParameters
    }

    /** Creates the job's service from the manifest's component name, starts it and waits until it calls jobFinished. */
    fun run(info: JobInfo): ShadowJobService {
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(info.service.className) as Class<out JobService>)
        val shadow = shadowOf(service)
        if (!service.onStartJob(params(info))) return shadow
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadow.isJobFinished) return shadow
            Thread.sleep(25)
        }
        throw AssertionError("${info.service.shortClassName} never finished")
    }

    /** Puts a contact in a server list with the next eTag, as the server's own writes do. */
    fun putContact(server: ApiServer, listId: String, id: String, given: String, family: String) = server.state().run {
        book(listId)[id] = ObjectMapper().createObjectNode().put("id", id).put("listId", listId).put("clusterId", id)
            .put("eTag", "e${++seq}").also { it.putObject("name").put("givenName", given).put("familyName", family) }
    }

    /** Runs the manifest's SyncJob once, as the scheduler would. */
    fun sync() = run(JobInfo.Builder(11500, ComponentName(RuntimeEnvironment.getApplication(), SyncJob::class.java)).setOverrideDeadline(0).build())

    /** The first column of a query on the app's database file, read through a connection of its own. */
    fun column(sql: String, vararg args: String): List<String> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("JarOfLedenes").path
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { d ->
            d.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }
    }
}
