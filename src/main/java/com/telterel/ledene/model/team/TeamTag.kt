/*
 * Pairs a tag's id and name with the id of its team.
 */
package com.telterel.ledene.model.team

data class TeamTag(
    val teamId: String,
    val id: String,
    val name: String
)
