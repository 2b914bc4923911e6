/*
 * Outcome of a purchase flow: the purchases on success, or the failing response code.
 */
package com.telterel.ledene.store

import com.android.billingclient.api.Purchase

sealed class PurchaseUpdate {
    class Success(val purchases: List<Purchase>) : PurchaseUpdate()
    class Failure(val responseCode: Int) : PurchaseUpdate()
}
