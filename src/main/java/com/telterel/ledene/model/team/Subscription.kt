/*
 * Records whether a subscription is active or on trial and its billing term, which is matched
 * case-insensitively.
 */
package com.telterel.ledene.model.team

import java.io.Serializable

data class Subscription(
        val isActive: Boolean = false,
        val isTrial: Boolean = false,
        val term: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = -4778523567350604036L
    }

    /**
     * Any other term, including empty, makes both isYearly and isMonthly false.
     */
    fun isYearly() = term.equals("YEARLY", true)

    fun isMonthly() = term.equals("MONTHLY", true)
}
