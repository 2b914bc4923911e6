/*
 * Returns the team list straight from the repository, with no filtering or reordering.
 */
package com.telterel.ledene.common.usecase.teams

import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.model.team.Team
import io.reactivex.Single

class GetTeamsQuery(private val teamRepo: TeamRepo) {

    operator fun invoke(): Single<List<Team>> = teamRepo.getTeams()
}
