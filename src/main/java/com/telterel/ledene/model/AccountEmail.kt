/*
 * Serializable email of an account, neither primary nor verified unless set.
 */
package com.telterel.ledene.model

import java.io.Serializable

data class AccountEmail(
        val email: String,
        val primary: Boolean = false,
        val verified: Boolean = false) : Serializable
