package com.telterel.ledene.model

import java.io.Serializable

/**
 * Bean object representing a user's usage quota and the current values
 *
 */
data class Usage(
        var current: Int = 0,
        var total: Int = 0
) : Serializable
