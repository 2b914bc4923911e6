/*
 * Records one consent of a given type, whether it was granted and whether it was implicit, with an
 * update time that defaults to the epoch. Each type carries a string key, an
 * implicitlyConsentedForNonGdpr flag and a version, and from maps a key back to its type.
 */
package com.telterel.ledene.model.account

import org.joda.time.DateTime

data class Consent(
    val type: Type,
    val isGranted: Boolean,
    val isImplicit: Boolean,
    val dateUpdated: DateTime? = DateTime(0)
) {
    enum class Type constructor(
        val key: String,
        val implicitlyConsentedForNonGdpr: Boolean,
        val version: Int
    ) {
        AcceptDataTransferToUnitedStates("acceptDataTransferToUnitedStates", implicitlyConsentedForNonGdpr = false, version = 1),
        Contacts("shareContacts", implicitlyConsentedForNonGdpr = false, version = 1),
        Metadata("shareDeviceInfo", implicitlyConsentedForNonGdpr = false, version = 1),
        PrivacyPolicy("acceptPrivacyPolicy", implicitlyConsentedForNonGdpr = false, version = 1),
        TermsOfUse("acceptTermsOfService", implicitlyConsentedForNonGdpr = false, version = 1),
        ReceiveEmails("receiveEmails", implicitlyConsentedForNonGdpr = false, version = 1),
        BusinessCards("shareBusinessCardsWithThirdParties", implicitlyConsentedForNonGdpr = false, version = 1);

        companion object {
            @JvmStatic
            fun from(key: String): Type? {
                // Matching is exact and case-sensitive, so "SHARECONTACTS" finds nothing; an
                // unknown key returns null.
                return values().firstOrNull { it.key == key }
            }
        }
    }
}
