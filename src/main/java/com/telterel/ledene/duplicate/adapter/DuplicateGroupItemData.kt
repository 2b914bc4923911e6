/*
 * One row's data; header set to true selects the header layout instead of the contact row.
 */
package com.telterel.ledene.duplicate.adapter

data class DuplicateGroupItemData(
        val id: String,
        val title: String,
        val subtitle: String?,
        val initials: String,
        val photo: String?,
        val header: Boolean = false
)
