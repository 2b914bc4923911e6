/*
 * Carries the account edit form's name and photo fields, each optional and null by default.
 */
package com.telterel.ledene.account.model

data class AccountEditFormData(
    val firstName: String? = null,
    val lastName: String? = null,
    val photoUrl: String? = null
)
