package com.telterel.ledene.database.model

/**
 * Contract for results that carry a non-null section string.
 */
interface SectionedResult {
    val section: String
}
