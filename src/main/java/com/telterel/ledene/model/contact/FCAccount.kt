package com.telterel.ledene.model.contact

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * A social profile of a contact: its domain (e.g. "twitter"), profile URL, and username or user id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FCAccount @JvmOverloads constructor(
        val domain: String? = null,
        val urlString: String? = null,
        val username: String? = null,
        val userId: String? = null
) : Serializable
