/*
 * A smart tag's id and display name, with an optional team id.
 */
package com.telterel.ledene.tags_list.data

data class SmartTagItemData(
    val id: String,
    val name: String,
    val teamId: String? = null
)
