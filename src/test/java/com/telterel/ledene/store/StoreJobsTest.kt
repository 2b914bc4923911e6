/*
 * Opens the Settings tab against a test API server and checks the store screens that the
 * subscription rows lead to: the product pager, the purchase error toast, the Play Store manage
 * link and the card pack offers. Each test gets its own server, and SettingsHome supplies the
 * opening, clicking and idling helpers. The last test checks that the analytics event queued on
 * opening Settings is delivered and removed from the local queue.
 */
package com.telterel.ledene.store

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.telterel.ledene.R
import com.telterel.ledene.TestServer
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.database.repo.QueuedEventRepo
import com.telterel.ledene.fromComponent
import com.telterel.ledene.settings.SettingsHome
import com.telterel.ledene.settings.SettingsHome.app
import com.telterel.ledene.settings.SettingsHome.idle
import com.telterel.ledene.settings.SettingsHome.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 14.12, 14.13, 14.15 from the Settings tab: the store over the billing stand-in (unpaid), managing a subscription, the screen's analytics event. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Reads the plan title as the second visible text in the settings list, so it depends on the
     * row order there.
     */
    private fun plan(home: android.app.Activity) = texts(home.findViewById(R.id.settings_recycler))[1]

    @Test
    fun storeShowsThePlansFromBillingAndAnUnpaidBuyShowsTheBillingError() {
        val home = SettingsHome.open(server)
        assertEquals(app.getString(R.string.settings_subscription_title_basic), plan(home))
        SettingsHome.click(home, R.string.settings_subscription_title_basic)
        val pager = home.findViewById<ViewPager>(R.id.product_pager)
        // Waits until the billing products fill the pager, then expects exactly two, with both
        // prices shown.
        idle { pager.adapter!!.count > 0 }
        assertEquals(2, pager.adapter!!.count)
        assertTrue(listOf("$99.99", "$9.99").all { it in texts(pager) })

        pager.findViewById<View>(R.id.purchase_button).performClick()
        idle()
        // The purchase fails at billing, and the error reaches the user only as this toast.
        assertEquals("Billing exception: Billing unavailable (3)", ShadowToast.getTextOfLatestToast())
        // Leaving the store must leave the plan at basic.
        home.findViewById<View>(R.id.store_later_button).performClick()
        idle()
        assertEquals(app.getString(R.string.settings_subscription_title_basic), plan(home))
    }

    @Test
    fun aPremiumAccountManagesItsSubscriptionInThePlayStoreAndSeesCardPacks() {
        // A premium account that originated on android; its manage button opens the Play Store
        // subscriptions page for this app, built from packageName.
        server.state().addAccount("ann@example.com", "Secret123!").apply { premium = true; originatingSystem = "android" }
        val home = SettingsHome.open(server)
        assertEquals(app.getString(R.string.settings_subscription_title_premium), plan(home))
        val manage = SettingsHome.row(home, R.string.settings_subscription_title_premium)
        manage.findViewById<View>(R.id.store_premium_button_manage).performClick()
        val opened = shadowOf(manage).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/account/subscriptions?package=${app.packageName}", opened.dataString)

        // The card pack button opens the store on the card packs billing offers.
        manage.findViewById<View>(R.id.store_card_pack_button).performClick()
        // Elvis binds tighter than >, so a missing pager or adapter counts as 0 and keeps the wait
        // going.
        idle { manage.findViewById<ViewPager>(R.id.product_pager)?.adapter?.count ?: 0 > 0 }
        assertEquals(2, manage.findViewById<ViewPager>(R.id.product_pager).adapter!!.count)
    }

    /** Opening the Settings tab queues its event; it reaches the server and leaves the queue. */
    @Test
    fun settingsOpenEventIsSentAndLeavesTheQueue() {
        SettingsHome.open(server)
        val ann = server.state().account("ann@example.com")
        // Filters by event name and by this account's id, so events from other accounts or screens
        // don't count.
        fun sent() = server.state().events.filter { it.path("event").asText() == Event.SettingsOpen.value && it.path("accountId").asText() == ann.id }
        fun queued() = fromComponent<QueuedEventRepo>().getEvents().blockingGet()
        // Both conditions must hold at once: the event reached the server and the local queue is
        // empty again.
        idle { sent().isNotEmpty() && queued().isEmpty() }
        assertEquals("21.12.0", sent().single().path("properties").path("version").asText())
        assertEquals(emptyList<Any>(), queued())
    }
}
