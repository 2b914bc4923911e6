/*
 * A tag row's data; icon defaults to -1, as in SmartTag.
 */
package com.telterel.ledene.tags_list.data

data class TagItemData(
    val id: String? = null,
    val name: String,
    val teamId: String? = null,
    val icon: Int = -1
)
