package com.telterel.ledene.common.account.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.telterel.ledene.model.account.Consent

/**
 * Request body holding consent entries keyed by consent type key.
 * Used by [UpdateConsentsRequest] and serialized with Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ConsentUpdateRequestData(val consents: Map<String, ConsentEntry>? = null) {

  /**
   * A single consent as it is serialized into the request body.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  data class ConsentEntry(
    @get:JsonProperty("isGranted") val isGranted: Boolean? = false,
    val questionVersion: Int
  ) {

    /**
     * Takes the grant flag and the version of the consent's type. The type's key becomes the map
     * key in UpdateConsentsRequest.
     */
    constructor(consent: Consent) : this(consent.isGranted, consent.type.version)
  }
}
