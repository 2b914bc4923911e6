/*
 * Loads a team's members and keeps only those whose role is exactly "admin", collected into one
 * list; a team with no admins gives an empty list rather than an error.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.database.repo.TeamMemberRepo
import com.telterel.ledene.model.team.TeamMember

import io.reactivex.Single

class GetTeamAdminsQuery(private val teamMemberRepo: TeamMemberRepo) {
    operator fun invoke(teamId: String): Single<List<TeamMember>> =
        teamMemberRepo.getMembersFromTeam(teamId)
            .flattenAsObservable { it }
            .filter { it.role == "admin" }
            .toList()
}
