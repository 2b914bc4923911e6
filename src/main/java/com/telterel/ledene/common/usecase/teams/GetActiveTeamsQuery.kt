/*
 * Loads all teams and emits only those with an active subscription, in their original order. The
 * result may be empty.
 */
package com.telterel.ledene.common.usecase.teams

import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.model.team.Team
import io.reactivex.Single

class GetActiveTeamsQuery(private val teamRepo: TeamRepo) {

    operator fun invoke(): Single<List<Team>> = teamRepo.getTeams()
        .flattenAsObservable { it }
        .filter {
            it.subscription.isActive
        }
        .toList()
}
