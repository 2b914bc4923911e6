/*
 * Holds optional subscription fields, all null by default, plus two flags derived from the
 * subscription type.
 */
package com.telterel.ledene.store.data

import org.joda.time.DateTime

/**
 * Subscription state used for the billing banner.
 */
data class BillingBannerData(
    val activeSubscription: Boolean? = null,
    val subscriptionId: String? = null,
    val subscriptionType: String? = null,
    val autoRenew: Boolean? = null,
    val billingRetry: Boolean? = null,
    val daysUntilCardExpiration: Int? = null,
    val dateExpires: DateTime? = null,
    val billingAccountExternalId: String? = null
) {
    /**
     * Matching ignores case, so "Stripe" sets only isStripe, and a null type leaves both false.
     */
    val isAndroid = subscriptionType?.toLowerCase() == "android"
    val isStripe = subscriptionType?.toLowerCase() == "stripe"
}
