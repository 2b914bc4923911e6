/*
 * Checks that changing a notification setting leaves upload job 16500 pending, that running it
 * sends all four types, and that a refused upload asks for a reschedule.
 */
package com.telterel.ledene.push

import apiserver.ApiServer
import com.telterel.ledene.FCApp
import com.telterel.ledene.Jobs
import com.telterel.ledene.push.data.NotificationType
import com.telterel.ledene.push.push_settings.PushSettingsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushSettingsUploadJobTest {
    private val server = ApiServer.start(0).also { System.setProperty("ledene.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun changedSettingsAreSentAndARefusedUploadIsRetried() {
        val ann = Jobs.signIn(server)
        val settings = PushSettingsController().also { FCApp.getComponent().inject(it) }.viewModel

        settings.setTypeEnabled(NotificationType.Birthdays, true)
        // The job sends every type, not only the one changed, so the server's map ends with all
        // four.
        assertFalse(Jobs.run(Jobs.pending(16500)!!).isRescheduleNeeded)
        assertEquals(mapOf("card-transcription" to false, "contact-updates" to false, "contact-duplicates" to false, "birthdays" to true),
            ann.notifications)

        // With a key missing from the server's map, the next upload is expected to be refused.
        ann.notifications.remove("contact-updates")
        settings.setTypeEnabled(NotificationType.Updates, true)
        assertTrue(Jobs.run(Jobs.pending(16500)!!).isRescheduleNeeded)
    }
}
