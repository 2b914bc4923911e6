/*
 * Checks which banners GetBannersQuery emits, and in what order, as billing data and app status
 * change. Preferences and list rows are stored before MyListController is injected, so the helpers
 * built at that point see an over-quota account and one Google book that needs reauth. The query
 * is built from the controller's injected helpers and rerun after each change. Each banner is
 * reduced to a short string, so a whole emission compares as one list.
 */
package com.telterel.ledene.contact_list.usecases

import android.content.Context
import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.common.app_version.AppStatus
import com.telterel.ledene.common.dagger.RoomModule
import com.telterel.ledene.contact_list.adapter.ContactListItem.Banner
import com.telterel.ledene.contact_list.adapter.ContactListItem.BannerType
import com.telterel.ledene.contact_list.ui.MyListController
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.store.data.BillingBannerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which banners the contact list shows, from the helpers the app's component gives the list screen. */
@RunWith(RobolectricTestRunner::class)
class GetBannersQueryTest {

    @Test
    fun bannersFollowReauthLimitBillingAndAppStatus() {
        val context = RuntimeEnvironment.getApplication()
        // Stored before the helpers are built: an account over its contact quota, and a book needing reauth.
        context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("accountInfoJson",
                """{"accountId":"a1","isPremium":false,"plan":{"features":[{"id":"contacts","quota":100,"usage":{"current":101,"total":0}}]}}""").commit()
        // The database is opened only to store the two lists and is closed before the controller
        // is injected.
        val db = RoomModule().provideAppDatabase(context)
        RoomModule().provideListRepo(db).apply {
            saveList(FCContactList("g1", "google", "me@example.com", syncStatus = FCContactList.STATUS_NEEDS_REAUTH))
            // g2 has no reauth status, so only g1 yields a deauth banner.
            saveList(FCContactList("g2", "google", "ok@example.com"))
        }
        db.close()

        // The injected controller supplies the same helper instances that the test changes later
        // on.
        val screen = MyListController().also { FCApp.getComponent().inject(it) }
        val query = screen.run { GetBannersQuery(rebrandingBannerComponent, appOutdatesStatusHelper, contactLimitHelper, reauthHelper, billingBannerComponent) }
        // Each call reruns the query and blocks for its result; any other banner type shows up by
        // its class name.
        fun banners() = query().blockingGet().map {
            when (it) {
                is Banner.Deauth -> "deauth:" + it.data.listId
                is Banner.ContactLimit -> "limit:" + it.data.quota + ":" + it.data.showUpgradeAction
                is Banner.ExpiresInDays -> "expires:" + it.daysRemaining
                is Banner.Expired -> "expired:" + (it.titleRes == R.string.banner_expired_and_sub) + ":" + it.type
                else -> it.javaClass.simpleName
            }
        }

        // With no billing data and no app status saved, only the reauth and limit banners appear;
        // the limit banner carries the stored quota of 100.
        assertEquals(listOf("deauth:g1", "limit:100:true"), banners())

        // The card banners are for a live Stripe subscription with a billing account.
        fun card(days: Int, retry: Boolean? = null) = BillingBannerData(activeSubscription = true, subscriptionType = "stripe",
                billingAccountExternalId = "x", daysUntilCardExpiration = days, billingRetry = retry)
        screen.billingBannerComponent.setBillingBannerData(card(30))
        screen.appOutdatesStatusHelper.saveStatus(AppStatus.OUTDATED)
        // The billing banner follows deauth, the app status banner follows billing, and the limit
        // banner comes last.
        assertEquals(listOf("deauth:g1", "expires:30", "AppOutdated", "limit:100:true"), banners())

        // A card expiring today counts as expired; with billing retried it is an error.
        screen.billingBannerComponent.setBillingBannerData(card(0))
        screen.appOutdatesStatusHelper.saveStatus(AppStatus.OBSOLETE)
        // At zero days the expired banner uses the plain title and the Warning type.
        assertEquals(listOf("deauth:g1", "expired:false:${BannerType.Warning}", "AppObsolete", "limit:100:true"), banners())
        screen.billingBannerComponent.setBillingBannerData(card(0, retry = true))
        // Index 1 is where the billing banner sits, right after deauth.
        assertEquals("expired:true:${BannerType.Error}", banners()[1])

        screen.billingBannerComponent.setBillingBannerData(card(31))
        screen.appOutdatesStatusHelper.saveStatus(AppStatus.OK)
        // At 31 days no card banner shows, although 30 days did; an OK status adds none, which
        // leaves the first pair.
        assertEquals(listOf("deauth:g1", "limit:100:true"), banners())
    }
}
