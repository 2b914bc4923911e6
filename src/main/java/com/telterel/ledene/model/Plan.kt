package com.telterel.ledene.model

import java.io.Serializable

/**
 * POJO holding information about the user's current subscription plan.
 */
data class Plan(
        val remoteId: String? = null,
        val features: List<Feature>? = null,
        val tenancyType: String? = null,
        val isTrial: Boolean = false
) : Serializable
