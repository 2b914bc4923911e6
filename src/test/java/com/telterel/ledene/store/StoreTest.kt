package com.telterel.ledene.store

import android.app.Activity
import com.telterel.ledene.FCApp
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.login.ui.view.OnboardingScreenHeader
import com.telterel.ledene.store.data.Consumable
import com.telterel.ledene.store.data.Subscription
import com.telterel.ledene.store.events.PurchaseSuccessEvent
import com.telterel.ledene.store.ui.RnPremiumStoreController
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store as the app wires it (TestFCApp), over the billing stand-in, which holds no purchases. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    class Purchases {
        val seen = mutableListOf<PurchaseSuccessEvent>()
        @Subscribe fun on(event: PurchaseSuccessEvent) { seen += event }
    }

    @Test
    fun storeReadsUnpaidFromBilling() {
        val store = RnPremiumStoreController().also { FCApp.getComponent().inject(it) }.store
        val purchases = Purchases().also { OnboardingScreenHeader(RuntimeEnvironment.getApplication()).eventBus.register(it) }

        assertTrue((store.getPurchasedSubscriptions().blockingGet() as PurchaseUpdate.Success).purchases.isEmpty())
        assertTrue(store.getPurchases().blockingGet().isEmpty())

        val plans = store.getPremiumDetails().blockingGet()
        assertEquals(listOf(Subscription.Monthly.productId, Subscription.Yearly.productId), plans.map { it.productId })
        assertEquals(listOf("$9.99", "$99.99"), plans.map { it.price })
        assertEquals(listOf(6, 6), plans.map { it.features.size })
        assertEquals(listOf(Consumable.CardPack100.productId, Consumable.CardPack1000.productId),
                store.getCardPackDetails().blockingGet().map { it.productId })

        // No purchase screen: an attempt fails and nothing is bought.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        store.subscribeOrValidate(activity, Subscription.Yearly, Origin.MyContacts).test()
                .assertError(BillingException.BillingUnavailable::class.java)
        store.purchaseOrConsume(activity, Consumable.CardPack100, Origin.MyContacts).test()
                .assertError(BillingException.BillingUnavailable::class.java)
        assertTrue(purchases.seen.isEmpty())
        assertTrue(store.getPurchases().blockingGet().isEmpty())
    }
}
