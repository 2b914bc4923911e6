/*
 * Holds account identity fields; only amplitudeId may be null, and isPremium defaults to false.
 */
package com.telterel.ledene.common.model

data class IdentificationInfo(
    val email: String,
    val fullContactId: String,
    val amplitudeId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String,
    val isPremium: Boolean = false
)
