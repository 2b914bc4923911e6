/*
 * Builds a minimal view of the signed-in user, with email, name and photo URL, from the stored
 * account info.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.model.contact.FCName

class GetMinimalCurrentUserRepresentationQuery(
    private val accountKeeper: AccountKeeper
) {
    /**
     * When no account info is stored, the result has an empty email and photo URL and a default
     * FCName, so the return value is never null.
     */
    operator fun invoke() = accountKeeper.getAccountInfo()?.let { accountInfo ->
        val familyName = accountInfo.familyName
        val givenName = accountInfo.givenName
        val currentUserName = FCName(givenName = givenName, familyName = familyName)
        val currentEmail = accountInfo.email
        val currentPhotoUrl = accountInfo.photoUrl

        MinimalUserRepresentation(
            email = currentEmail,
            name = currentUserName,
            photoUrl = currentPhotoUrl
        )
    } ?: MinimalUserRepresentation(
        email = "",
        name = FCName(),
        photoUrl = ""
    )
}
