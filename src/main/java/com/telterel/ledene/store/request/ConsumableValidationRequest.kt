/*
 * Builds the POST body that reports a consumable Play Billing purchase by flattening the Purchase,
 * its SkuDetails and the Origin into one Body object assigned to objectForRequestBody. Unlike the
 * account and banner requests, it declares no parsingStrategy.
 */
package com.telterel.ledene.store.request

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.client.NoResponseRequest

class ConsumableValidationRequest(
    purchase: Purchase,
    skuDetails: SkuDetails,
    origin: Origin
) : NoResponseRequest() {

    override val urlString: String
        get() = "/apps/v1/orders.createAndroid"

    override val method: String
        get() = "POST"

    override val objectForRequestBody = Body(purchase, skuDetails, origin)

    data class Body(
        val productId: String,
        val packageName: String,
        val purchaseToken: String,
        val currency: String,
        val amount: Long,
        val metadata: Metadata
    ) {
        // The amount uses Long integer division, so 4,990,000 micros becomes 499 and any fraction
        // of a hundredth is dropped rather than rounded.
        constructor(purchase: Purchase, skuDetails: SkuDetails, origin: Origin) : this(
            purchase.sku,
            purchase.packageName,
            purchase.purchaseToken,
            skuDetails.priceCurrencyCode,
            // micros to hundredths of the currency unit
            skuDetails.priceAmountMicros / 10000,
            Metadata(origin)
        )
    }

    data class Metadata(
        val origin: String
    ) {
        /**
         * Only the Origin's origin string goes into the body, not the Origin object itself.
         */
        constructor(origin: Origin) : this(origin.origin)
    }

}
