/*
 * Serializable payment record whose plan checks compare the subscription type while ignoring case.
 */
package com.telterel.ledene.model

import java.io.Serializable

/**
 * POJO holding information about a users payment.
 */
data class Payment(
        val subscriptionType: String? = null,
        val expirationDate: String? = null
) : Serializable {
    /**
     * A null or unrecognised type makes both isYearly and isMonthly false.
     */
    val isYearly: Boolean
        get() = "YEARLY".equals(subscriptionType, ignoreCase = true)

    val isMonthly: Boolean
        get() = "MONTHLY".equals(subscriptionType, ignoreCase = true)
}
