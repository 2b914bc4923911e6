/*
 * Holds one account's membership in a team; only name, photo and role may be null.
 */
package com.telterel.ledene.model.team

data class TeamMember(
    val teamId: String,
    val accountId: String,
    val name: String?,
    val email: String,
    val photo: String?,
    val role: String?
)
