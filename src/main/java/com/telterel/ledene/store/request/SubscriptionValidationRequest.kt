/*
 * Builds the POST body that reports a subscription purchase, with price and purchase identifiers
 * in a Payload and the Origin-derived Metadata both nested inside Body. Unlike the consumable
 * request, the amount is a Double in whole currency units, and the purchase time is included.
 */
package com.telterel.ledene.store.request

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.client.NoResponseRequest

class SubscriptionValidationRequest(
    purchase: Purchase,
    skuDetails: SkuDetails,
    origin: Origin
) : NoResponseRequest() {

    override val urlString: String
        get() = "/v1/subscription"

    override val method: String
        get() = "POST"

    override val objectForRequestBody = Body(purchase, skuDetails, origin)

    data class Body(
        val type: String = "android",
        val payload: Payload,
        val metadata: Metadata
    ) {
        // Named arguments leave type at its default, so every Body built from a purchase carries
        // android.
        constructor(purchase: Purchase, skuDetails: SkuDetails, origin: Origin) : this(
            payload = Payload(skuDetails, purchase),
            metadata = Metadata(origin)
        )
    }

    data class Payload(
        val amount: Double,
        val currency: String,
        val packageName: String,
        val productId: String,
        val purchaseToken: String,
        val purchaseTime: Long
    ) {
        /**
         * The price becomes a Double in whole units: 4,990,000 micros divided by 1000000 gives
         * 4.99, subject to binary floating-point precision.
         */
        constructor(skuDetails: SkuDetails, purchase: Purchase) : this(
            skuDetails.priceAmountMicros.toDouble() / 1000000,
            skuDetails.priceCurrencyCode,
            purchase.packageName,
            purchase.sku,
            purchase.purchaseToken,
            purchase.purchaseTime
        )
    }

    data class Metadata(
        val origin: String
    ) {
        constructor(origin: Origin) : this(origin.origin)
    }
}
