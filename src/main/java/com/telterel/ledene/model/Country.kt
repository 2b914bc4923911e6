/*
 * Serializable country value holding a name, an ISO code and a consent-required flag.
 */
package com.telterel.ledene.model

import java.io.Serializable

data class Country(
    val name: String,
    val isoCode: String,
    val needsConsent: Boolean
) : Serializable
