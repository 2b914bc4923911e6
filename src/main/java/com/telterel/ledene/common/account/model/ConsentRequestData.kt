/*
 * Holds consent data read by Jackson: a map of consent entries keyed by type name, plus country
 * details. The modelConsents property turns that map into domain Consent objects, and any unknown
 * JSON fields are ignored.
 */
package com.telterel.ledene.common.account.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.telterel.ledene.model.account.Consent

import org.joda.time.DateTime

@JsonIgnoreProperties(ignoreUnknown = true)
class ConsentRequestData(val consents: Map<String, ConsentEntry>? = null, val country: Country? = null) {

	/**
	 * Because this getter is ignored by Jackson, the derived list is never serialized.
	 */
	@get:JsonIgnore
	val modelConsents: List<Consent>
		get() {
			// A null map yields an empty list, keys that Consent.Type.from does not resolve are
			// dropped, and null flags become false.
			return consents?.mapNotNull { (key, value) ->
				val type = Consent.Type.from(key)
				type?.let { Consent(it, value.isGranted ?: false, value.isImplicit ?: false, value.dateUpdated) }
			}.orEmpty()
		}

	@JsonIgnoreProperties(ignoreUnknown = true)
	data class ConsentEntry(@get:JsonProperty("isGranted") val isGranted: Boolean? = false,
													@get:JsonProperty("isImplicit") val isImplicit: Boolean? = false,
													val dateUpdated: DateTime?)

	@JsonIgnoreProperties(ignoreUnknown = true)
	data class Country(val needsConsent: Boolean? = false, val isoCode: String? = null)

}
