/*
 * Holds ended-team screen state; defaults mean a non-trial, non-admin team without admins.
 */
package com.telterel.ledene.contact_list.empty_states

import com.telterel.ledene.model.team.TeamMember

private const val ROLE_ADMIN = "admin"
private const val ROLE_USER = "user"

data class TeamEndedEmptyStateModel(
  val teamId: String = "",
  val isTrial: Boolean = false,
  val role: String = ROLE_USER,
  val admins: List<TeamMember> = listOf()
) {
  /**
   * Any role but admin, including unknown ones, counts as non-admin.
   */
  val isAdmin = role == ROLE_ADMIN
}
