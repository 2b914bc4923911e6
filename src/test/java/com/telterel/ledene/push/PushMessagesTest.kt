/*
 * Hands data messages to FirebaseMessageService directly and checks what each event leads to: a
 * pending job, a notification on a given channel, or an alarm whose firing posts one. The API
 * server listens on a port the system picks, and the app finds it through the ledene.api.url
 * property. The second test plants a device token in the Firebase SDK's store and checks that
 * onNewToken uploads it to the signed-in account.
 */
package com.telterel.ledene.push

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import apiserver.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.Metadata
import com.google.firebase.messaging.RemoteMessage
import com.telterel.ledene.FCApp
import com.telterel.ledene.Jobs
import com.telterel.ledene.push.data.NotificationType
import com.telterel.ledene.push.push_settings.PushSettingsController
import com.telterel.ledene.push.services.FirebaseMessageService
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    private val server = ApiServer.start(0).also { System.setProperty("ledene.api.url", it.baseUrl()) }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads the shadow of the NotificationManager current at that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @After
    fun stop() = server.stop()

    /** Hands a data message to the manifest's messaging service as Firebase does. */
    private fun receive(vararg data: Pair<String, String>) {
        val bundle = Bundle().apply {
            putString("from", "sender")
            // The event's own pairs are written after these two keys, so a pair with the same key
            // would replace them.
            putString("google.message_id", "m${data.hashCode()}")
            data.forEach { (k, v) -> putString(k, v) }
        }
        Robolectric.setupService(FirebaseMessageService::class.java).onMessageReceived(RemoteMessage(bundle))
        // Idling the main looper runs whatever the handler posted there before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun channelOf(id: Int) = notifications.getNotification(id)?.channelId

    @Test
    fun eachPayloadDoesWhatItsHandlerSetsOut() {
        val ann = Jobs.signIn(server)
        // Contact-updates is switched off on the server before sync, so the first such message
        // must post nothing until the setting is turned on locally.
        ann.notifications["contact-updates"] = false
        Jobs.sync()
        val me = "accountId" to ann.id

        // A message addressed to another account must not schedule job 11500; the same event for
        // this account must.
        receive("accountId" to "someone else", "event" to "ab-changed")
        assertNull(Jobs.pending(11500))
        receive(me, "event" to "ab-changed")
        assertNotNull(Jobs.pending(11500))

        receive(me, "event" to "contact-updates")
        assertNull("a type the user has not enabled is ignored", channelOf(140))
        val settings = PushSettingsController().also { FCApp.getComponent().inject(it) }.viewModel
        settings.setTypeEnabled(NotificationType.Updates, true)

        receive(me, "event" to "contact-updates")
        receive(me, "event" to "contact-duplicates")
        // Updates and duplicates post under ids 140 and 141 but share one channel.
        assertEquals(listOf("updates_duplicates", "updates_duplicates"), listOf(channelOf(140), channelOf(141)))
        receive(me, "event" to "card-transcription", "abId" to "b1", "transcriptions" to """[{"contactId":"c1","success":false}]""")
        assertEquals(1, notifications.allNotifications.count { it.channelId == "card_transcriptions" })

        receive(me, "event" to "birthdays", "abId" to "b1", "deliveryDate" to "2030-01-02",
            "contacts" to """[{"contactId":"c9","name":{"givenName":"Dee"},"birthday":"1990-01-02"}]""")
        val birthdayId = abs("c9".hashCode())
        // The birthday is not posted on arrival: an alarm is set for 9:30 on the delivery day in
        // the default time zone, and sending its PendingIntent posts it.
        assertNull(channelOf(birthdayId))
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(DateTime(2030, 1, 2, 9, 30).millis, alarm.triggerAtTime)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("birthdays", channelOf(birthdayId))
    }

    @Test
    fun aNewTokenIsRegisteredAtTheServer() {
        val ann = Jobs.signIn(server)
        // No Play services here: the device's token is saved in the Firebase SDK's own token store (a static
        // that outlives one test's application, hence through the instance rather than the preferences).
        val iid = FirebaseInstanceId.getInstance()
        // The store is a private static field, reached by reflection along with its saveToken
        // method, so iid.token reads the planted token back.
        val store = FirebaseInstanceId::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        store.javaClass.getMethod("saveToken", *Array(5) { String::class.java })
            .apply { isAccessible = true }
            .invoke(store, "", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), "*", "device-token-1", "1")
        assertEquals("device-token-1", iid.token)
        Robolectric.setupService(FirebaseMessageService::class.java).onNewToken("device-token-1")
        // Polls up to 200 times at 25 ms, about five seconds, for the server to record the token.
        for (i in 1..200) if (ann.deviceTokens.isEmpty()) Thread.sleep(25)
        assertEquals(listOf("device-token-1"), ann.deviceTokens)
    }
}
