/*
 * Reads and builds the nested "consents" section of privacy notice data, where each consent key
 * maps to its grant state and question version.
 */
package com.telterel.ledene.privacy_notice

/**
 * A missing "consents" entry yields an empty map, while an entry that is not a map yields null.
 */
internal fun Map<String, Any>.getConsents() =
    (this["consents"] ?: emptyMap<String, Any>()) as? Map<String, Any>

internal fun privacyNoticeDataForConsent(key: String, isGranted: Boolean, version: Int): Map<String, Map<String, Map<String, Any>>> =
    mapOf(
        "consents" to
                mapOf(
                    key to mapOf(
                        "isGranted" to isGranted,
                        "questionVersion" to version
                    )
                )
    )
