/*
 * Serializable feature record; omitted arguments give null id, zero quota and Usage(0, 0).
 */
package com.telterel.ledene.model

import java.io.Serializable

data class Feature (
        val id: String? = null,
        val quota: Int = 0,
        val usage: Usage = Usage(0, 0)
) : Serializable
