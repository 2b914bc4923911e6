/*
 * Checks that every job the schedule manager queues names a manifest service that holds the
 * job-binding permission and that Robolectric can create as a JobService. The manager comes from a
 * DeviceContactUploadJob set up as a service. Four scheduling calls queue the jobs, which are then
 * read back from the system JobScheduler.
 */
package com.telterel.ledene.common

import android.app.job.JobScheduler
import android.app.job.JobService
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JobScheduleManagerTest {
    @Test
    fun everyScheduledJobNamesAManifestJobServiceTheAppCanCreate() {
        val app = RuntimeEnvironment.getApplication()
        val manager = Robolectric.setupService(DeviceContactUploadJob::class.java).jobScheduleManager
        manager.scheduleSync("test")
        manager.syncPushNotificationSettings()
        manager.scheduleDeviceContactSync(setOf("com.google\u275aann@example.com"))
        manager.scheduleConsentSync(delayed = true)

        val jobs = app.getSystemService(JobScheduler::class.java).allPendingJobs
        // Four calls yield five ids, so at least one call queues two jobs. Sorting makes the check
        // independent of the order the scheduler returns.
        assertEquals(listOf(11500, 13500, 14500, 15500, 16500), jobs.map { it.id }.sorted())
        jobs.forEach {
            val info = app.packageManager.getServiceInfo(it.service, 0)
            assertEquals(it.service.className, "android.permission.BIND_JOB_SERVICE", info.permission)
            // The class name is the failure message. Creating the service fails the test if the
            // declared class can't be made into a JobService.
            assertEquals(it.service.className, Robolectric.setupService(Class.forName(info.name) as Class<out JobService>).javaClass.name)
        }
    }
}
