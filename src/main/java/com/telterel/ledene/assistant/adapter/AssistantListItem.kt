/*
 * Holds the display values for one assistant row; optional fields default to null and isCompany to
 * false.
 */
package com.telterel.ledene.assistant.adapter

data class AssistantListItem(
    val name: String,
    val initials: String?,
    val photo: String?,
    val isCompany: Boolean = false,
    val changeCount: Int? = null,
    val duplicateNames: List<String>? = null,
    val details: String? = null
)
