/*
 * A team with its tags; NO_TEAM has an empty id, empty name and no tags.
 */
package com.telterel.ledene.tags_list.data

data class TeamItemData(
    val id: String,
    val name: String,
    val tags: List<TagItemData>
)

val NO_TEAM = TeamItemData("", "", listOf())
