/*
 * Loads every member of a team from the repository and returns them sorted by accountId in
 * ascending order.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.database.repo.TeamMemberRepo
import com.telterel.ledene.model.team.TeamMember
import io.reactivex.Single

class GetTeamMembersQuery(private val teamMemberRepo: TeamMemberRepo) {
    operator fun invoke(teamId: String): Single<List<TeamMember>> = teamMemberRepo.getMembersFromTeam(teamId)
        .map { list -> list.sortedBy { it.accountId } }
}
