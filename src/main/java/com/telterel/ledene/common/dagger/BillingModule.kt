/*
 * Builds the Play Billing client and links it with the purchase listener in both directions.
 */
package com.telterel.ledene.common.dagger

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.telterel.ledene.store.PurchaseResponseListener

class BillingModule {

    fun providePurchaseResponseListener() = PurchaseResponseListener()

    fun provideBillingClient(context: Context, listener: PurchaseResponseListener): BillingClient {
        val billingClient = BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build()
        // Back-reference so the listener can use the same client it is registered on; one listener
        // instance must serve both roles.
        listener.billingClient = billingClient
        return billingClient
    }
}
