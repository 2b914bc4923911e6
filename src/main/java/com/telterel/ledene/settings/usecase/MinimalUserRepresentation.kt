/*
 * Groups an account's email and name with an optional photo URL as a single value.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.model.contact.FCName

data class MinimalUserRepresentation(
    val email: String,
    val name: FCName,
    val photoUrl: String?
)
