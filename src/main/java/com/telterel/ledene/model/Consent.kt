/*
 * Serializable value recording whether consent is granted and whether that grant is implicit.
 */
package com.telterel.ledene.model

import java.io.Serializable

data class Consent(
    val isGranted: Boolean,
    val isImplicit: Boolean
) : Serializable
