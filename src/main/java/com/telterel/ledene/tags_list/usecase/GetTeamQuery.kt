/*
 * Loads a team by id and turns any failure into an FcException with code UseCase, which drops the
 * original error.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.team.Team

import io.reactivex.Single

class GetTeamQuery(
    private val teamRepo: TeamRepo
) {
    operator fun invoke(teamId: String): Single<Team> {
        return teamRepo.getTeam(teamId)
            .onErrorResumeNext(Single.error(FcException(FcException.Code.UseCase)))
    }
}
