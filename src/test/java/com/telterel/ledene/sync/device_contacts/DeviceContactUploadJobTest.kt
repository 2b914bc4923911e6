/*
 * Runs the device-contact upload job that JobScheduleManager schedules, with the device address
 * book served from the shared DEVICE rows through DeviceContacts. The first run creates the
 * account's device list with two contacts. A second run adds a newer contact and leaves the first
 * two eTags as they were. The sync job that the upload schedules then brings those contacts into
 * the local unified list.
 */
package com.telterel.ledene.sync.device_contacts

import android.provider.ContactsContract
import apiserver.ApiServer
import com.telterel.ledene.Jobs
import com.telterel.ledene.TestServer
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.fromComponent
import com.telterel.ledene.sync.device_contacts.usecase.SyncDeviceContactsActionTest.DEVICE
import com.telterel.ledene.sync.device_contacts.usecase.SyncDeviceContactsActionTest.DeviceContacts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 15.2: the device address book's contacts go up to the account's device list when the system runs
 * the upload job the device-contacts screen schedules; a second run sends only what changed.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceContactUploadJobTest {
    private val server: ApiServer = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun deviceContactsAreUploadedThenOnlyWhatChanged() {
        // Registers the provider under the contacts authority so the job's contact queries reach
        // DEVICE.
        Robolectric.buildContentProvider(DeviceContacts::class.java).create(ContactsContract.AUTHORITY)
        val now = System.currentTimeMillis()
        // DEVICE is static and shared with SyncDeviceContactsActionTest, so it is emptied first.
        DEVICE.clear()
        DEVICE.add(arrayOf(1, now - 5000, "Ada", "ada@x.test", "com.google", "me@gmail.test"))
        DEVICE.add(arrayOf(2, now - 5000, "Bo", "bo@x.test", "com.google", "me@gmail.test"))
        val ann = Jobs.signIn(server)

        fromComponent<JobScheduleManager>().scheduleDeviceContactSync(setOf("com.google\u275ame@gmail.test"))
        val job = Jobs.pending(14500)!!
        assertEquals(DeviceContactUploadJob::class.java.name, job.service.className)
        Jobs.run(job)
        val book = server.state().book(server.state().list(ann.id, "device").id)
        fun given() = book.values.map { it.path("name").path("givenName").asText() }.sorted()
        assertEquals(listOf("Ada", "Bo"), given())
        // Kept to show that the second run left Ada and Bo untouched.
        val eTags = book.mapValues { it.value.path("eTag").asText() }

        // Dated one second ahead, so it is newer than any time the first run could have recorded.
        DEVICE.add(arrayOf(3, System.currentTimeMillis() + 1000, "Cy", "cy@x.test", "com.google", "me@gmail.test"))
        Jobs.run(job)
        assertEquals(listOf("Ada", "Bo", "Cy"), given())
        assertEquals(eTags, book.filterKeys(eTags::containsKey).mapValues { it.value.path("eTag").asText() })

        // The upload schedules a sync, which brings the uploaded contacts into the app's unified list.
        Jobs.run(Jobs.pending(11500)!!)
        // The unified list's local ids must equal the keys of the server's device book, both
        // sorted.
        assertEquals(book.keys.sorted(), Jobs.column("SELECT c.id FROM Contact c JOIN List l ON c.listId = l.id WHERE l.type = 'uab' ORDER BY c.id"))
    }
}
