/*
 * Asks the server to validate a subscription purchase with its SKU details and origin; the result
 * is a Completable that keeps only completion or error.
 */
package com.telterel.ledene.store.usecase

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.store.request.SubscriptionValidationRequest
import io.reactivex.Completable
import mu.KLogging

class ValidateSubscriptionAction(
    private val client: FullContactClient
) {
  companion object : KLogging()

  operator fun invoke(purchase: Purchase, skuDetails: SkuDetails, origin: Origin): Completable {
    /**
     * also logs when invoke builds the chain, whether or not anyone subscribes.
     */
    return client.request(SubscriptionValidationRequest(purchase, skuDetails, origin))
        .ignoreElements()
        .also { logger.debug("Validating purchase of ${purchase.sku}") }
  }
}
