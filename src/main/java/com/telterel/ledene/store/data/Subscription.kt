/*
 * Recurring plans, each bound to its store product ID.
 */
package com.telterel.ledene.store.data

enum class Subscription(override val productId: String) : Product {
    Monthly("monthly_subscription_9.99"),
    Yearly("annual_subscription_99.99");

    companion object {
        /**
         * Each check is true only for that plan's exact ID; the yearly ID gives false for
         * isMonthly.
         */
        fun isMonthly(productId: String) = listOf(Monthly).map(Subscription::productId).contains(productId)
        fun isYearly(productId: String) = listOf(Yearly).map(Subscription::productId).contains(productId)
    }
}
