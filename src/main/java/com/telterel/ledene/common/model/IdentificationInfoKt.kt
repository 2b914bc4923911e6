/*
 * Converts FCAccountInfo into IdentificationInfo, carrying accountId over as fullContactId.
 */
@file:JvmName("IdentificationInfoKt")

package com.telterel.ledene.common.model

import com.telterel.ledene.model.FCAccountInfo

fun FCAccountInfo.toIdentificationInfo(): IdentificationInfo {
    // A missing given name, family name or photo URL becomes an empty string, so none of these
    // fields is ever null.
    return IdentificationInfo(
        email = email,
        fullContactId = accountId,
        amplitudeId = amplitudeId,
        firstName = givenName ?: "",
        lastName = familyName ?: "",
        photoUrl = photoUrl ?: "",
        isPremium = isPremium
    )
}
