/*
 * Receives purchase results from the billing client, acknowledges purchases not yet acknowledged,
 * and passes one PurchaseUpdate to the SingleEmitter that is waiting. billingClient must be
 * assigned before an OK result arrives, or the lateinit access throws. The subscriber is used
 * once: it is cleared after one emission, so later results go nowhere until a new emitter is set.
 */
package com.telterel.ledene.store

import android.annotation.SuppressLint
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.SingleEmitter
import mu.KLogging

class PurchaseResponseListener : PurchasesUpdatedListener {

    lateinit var billingClient: BillingClient
    /**
     * Set by whoever starts a purchase flow; it receives only the next result.
     */
    var subscriber: SingleEmitter<in PurchaseUpdate>? = null

    @SuppressLint("SwitchIntDef")
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val update = when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Acknowledge calls are fire-and-forget, their results only logged, so Success is
                // emitted before they finish.
                purchases?.filter { !it.isAcknowledged }
                    ?.forEach {
                        logger.info("acknowledging purchase ${it.purchaseToken}")
                        val acknowledgePurchaseResponseListener =
                            AcknowledgePurchaseResponseListener { acknowledgeResult ->
                                logger.info("Purchase acknowledge result: ${acknowledgeResult.responseCode}, ${acknowledgeResult.debugMessage}")
                            }
                        val ackParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(it.purchaseToken)
                            .build()
                        billingClient.acknowledgePurchase(
                            ackParams,
                            acknowledgePurchaseResponseListener
                        )
                    }
                // A null list on OK still counts as success, with no purchases.
                PurchaseUpdate.Success(purchases ?: emptyList())
            }
            else -> PurchaseUpdate.Failure(billingResult.responseCode)
        }
        subscriber?.onSuccess(update)
        // Clearing keeps a finished emitter from receiving a second result.
        subscriber = null
    }

    companion object: KLogging()
}
