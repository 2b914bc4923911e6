/*
 * Turns Play Billing response codes into a sealed family of exceptions that report under the
 * Billing code of FcException and keep the raw code and a short description. fromCode maps each
 * known non-OK code to its subclass. OK and unknown codes throw IllegalArgumentException instead
 * of returning.
 */
package com.telterel.ledene.store

import com.android.billingclient.api.BillingClient
import com.telterel.ledene.model.FcException

sealed class BillingException(
    val responseCode: Int,
    val description: String
) : FcException(FcException.Code.Billing) {
    class FeatureNotSupported : BillingException(-2, "Feature not supported")
    class ServiceDisconnected : BillingException(-1, "Service disconnected")
    class UserCancelled : BillingException(1, "User cancelled")
    class ServiceUnavailable : BillingException(2, "Service unavailable")
    class BillingUnavailable : BillingException(3, "Billing unavailable")
    class ItemUnavailable : BillingException(4, "Item unavailable")
    class DeveloperError : BillingException(5, "Developer error")
    class Error : BillingException(6, "Error")
    class ItemAlreadyOwned : BillingException(7, "Item already owned")
    class ItemNotOwned : BillingException(8, "Item not owned")

    /**
     * Combines description and code; for example, UserCancelled gives "Billing exception: User
     * cancelled (1)".
     */
    override val message =
        "Billing exception: $description ($responseCode)"

    companion object {
        /**
         * Callers must check for OK before calling this, because success is not an error here and
         * throws rather than mapping.
         */
        fun fromCode(responseCode: Int): BillingException =
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> throw IllegalArgumentException("OK is good")
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> ServiceDisconnected()
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> FeatureNotSupported()
                BillingClient.BillingResponseCode.USER_CANCELED -> UserCancelled()
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> ServiceUnavailable()
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingUnavailable()
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ItemUnavailable()
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> DeveloperError()
                BillingClient.BillingResponseCode.ERROR -> Error()
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ItemAlreadyOwned()
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> ItemNotOwned()
                else -> throw IllegalArgumentException("Invalid response code")
            }
    }
}
