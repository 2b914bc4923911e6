/*
 * Holds a required source string plus optional tokens, client id, external id and metadata, which
 * defaults to null.
 */
package com.telterel.ledene.common.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips JSON properties with no matching constructor parameter instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressBookSyncInfo(
        val source: String,
        val sourceRefreshToken: String?,
        val sourceAccessToken: String?,
        val sourceAccessTokenSecret: String?,
        val clientId: String?,
        val externalId: String?,
        val metadata: AddressBookSyncInfoMetadata? = null
)
