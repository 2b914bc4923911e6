/*
 * Holds one job's progress counts, read from JSON with unknown fields ignored, and treats the job
 * as done when both counts match.
 */
package com.telterel.ledene.doper

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class DoperJob(
        val id: String,
        val type: String,
        private val total: Int,
        private val completed: Int
) {

    fun isCompleted(): Boolean {
        // Equality is exact, so a completed count above total is not treated as done.
        return total == completed
    }

    override fun toString(): String {
        return "DoperJob($type, $id, $completed/$total ${(completed * 100.0 / total)})"
    }
}
