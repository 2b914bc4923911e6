/*
 * Holds duplicate, update and total counts for a contact list. Jackson fills updates from the JSON
 * "enrichments" field and ignores unknown fields.
 */
package com.telterel.ledene.common.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class ContactListMetrics(
        @JsonProperty("duplicates") val duplicates: Int,
        @JsonProperty("enrichments") val updates: Int,
        @JsonProperty("count") val count: Int): Serializable
