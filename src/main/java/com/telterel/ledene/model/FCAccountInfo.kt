/*
 * Holds a serializable snapshot of a user account and derives values from it: external ids by
 * fixed keys, a display name, trial and tenancy flags and payment expiry.
 */
package com.telterel.ledene.model

import java.io.Serializable

data class FCAccountInfo(
        val accountId: String = "",
        var givenName: String? = "",
        var familyName: String? = "",
        val email: String = "",
        val photoUrl: String? = null,
        var isPremium: Boolean = false,
        val plan: Plan? = null,
        val payment: Payment? = null,
        val originatingSystem: String? = null,
        val emails: List<AccountEmail> = emptyList(),
        val featureList: List<String> = emptyList(),
        val roles: List<String> = emptyList(),
        val externalIds: Map<String, String> = emptyMap(),
        val dateCreated: String? = null

) : Serializable {

    /**
     * Each external-id getter looks up a fixed key in externalIds and yields null when that key is
     * absent.
     */
    val fabricId: String?
        get() = externalIds["fabric"]

    val referralId: String?
        get() = externalIds["referral"]

    val amplitudeId: String?
        get() = externalIds["amplitude"]

    val combinedName: String
        get() {
            // Only null parts are dropped, so givenName null and familyName "B" give "B", while
            // "A" and "B" give "A B".
            val names = listOfNotNull(givenName, familyName)
            return names.joinToString(" ")
        }

    /**
     * Putting the constant first makes a null originatingSystem compare as false.
     */
    val originatedInAndroid: Boolean
        get() = ORIGINATING_SYSTEM_ANDROID == originatingSystem

    val paymentExpiration: String?
        get() = if (payment != null) payment.expirationDate else null


    fun isTrial(): Boolean {
        return plan != null && plan.isTrial
    }

    fun isTenant(): Boolean {
        return plan?.tenancyType != null
    }

    fun hasRole(role: String): Boolean {
        return roles.contains(role)
    }

    fun withFeatureList(featureList: List<String>): FCAccountInfo {
        // Returns a new instance through the data-class copy and leaves this one unchanged.
        return copy(featureList = featureList)
    }

    override fun toString(): String {
        return "AccountInfo(" + accountId + " " +
                (if (isPremium) "premium" else "basic") + " [" +
                featureList.joinToString(",") + "]" + ")"
    }

    companion object {

        @JvmField
        val PAYMENT_MONTHLY = "MONTHLY"
        @JvmField
        val PAYMENT_YEARLY = "YEARLY"

        private const val ORIGINATING_SYSTEM_ANDROID = "android"
        /**
         * Pins the serialized form's version, so changes to the class do not alter this
         * identifier.
         */
        private const val serialVersionUID = -3959318700347505046L
    }
}
