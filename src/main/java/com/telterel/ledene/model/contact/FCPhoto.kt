package com.telterel.ledene.model.contact

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Photo object for contacts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FCPhoto @JsonCreator constructor(
        val type: String?,
        val value: String?
) : Serializable
