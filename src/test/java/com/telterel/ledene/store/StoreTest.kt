/*
 * Builds the store the way the app injects it and checks that billing reports no purchases. It
 * also checks that billing rejects both a subscription and a consumable purchase with
 * BillingUnavailable.
 */
package com.telterel.ledene.store

import android.app.Activity
import com.telterel.ledene.FCApp
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.store.data.Consumable
import com.telterel.ledene.store.data.Subscription
import com.telterel.ledene.store.ui.RnPremiumStoreController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The store as the app wires it (TestFCApp), over the billing stand-in, which holds no purchases. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    @Test
    fun storeReadsUnpaidFromBilling() {
        // The controller exists only to be injected by the app component; its store field is what
        // is tested.
        val store = RnPremiumStoreController().also { FCApp.getComponent().inject(it) }.store

        // The cast fails the test if the purchased-subscriptions call answers anything but
        // Success.
        assertTrue((store.getPurchasedSubscriptions().blockingGet() as PurchaseUpdate.Success).purchases.isEmpty())
        assertTrue(store.getPurchases().blockingGet().isEmpty())

        // No purchase screen: an attempt fails and nothing is bought.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        store.subscribeOrValidate(activity, Subscription.Yearly, Origin.MyContacts).test()
                .assertError(BillingException.BillingUnavailable::class.java)
        store.purchaseOrConsume(activity, Consumable.CardPack100, Origin.MyContacts).test()
                .assertError(BillingException.BillingUnavailable::class.java)
    }
}
