/*
 * Serializable pair of sharing-mode and shared-info strings, both empty by default.
 */
package com.telterel.ledene.model.team

import java.io.Serializable

data class Config(
        val sharingMode: String = "",
        val sharedInfo: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = -4778519837350604056L
    }
}
