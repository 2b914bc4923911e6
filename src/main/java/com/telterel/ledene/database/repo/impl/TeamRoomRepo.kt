/*
 * Maps stored TeamEntity rows to Team models for reads, each wrapped by background(). saveTeams
 * converts teams with TeamEntity.fromTeam and saves them after the base class's clear().
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.TeamDao
import com.telterel.ledene.database.entity.TeamEntity
import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.model.team.Team

import io.reactivex.Completable
import io.reactivex.Single

class TeamRoomRepo(dao: TeamDao): RoomRepo<TeamDao>(dao), TeamRepo {
    override fun getTeam(teamId: String): Single<Team> {
        return dao.getTeam(teamId).map(TeamEntity::toTeam).background()
    }

    override fun getTeams(): Single<List<Team>> {
        return dao.getTeams().map { list ->
            list.map { it.toTeam() }
        }.background()
    }

    override fun saveTeams(teams: List<Team>): Completable {
        // The save starts only once clear() completes, and it is skipped if clear() errors.
        val mapping = clear().andThen(
            dao.saveTeams(teams.map(TeamEntity.Companion::fromTeam))
        )
        return mapping.background()
    }
}
