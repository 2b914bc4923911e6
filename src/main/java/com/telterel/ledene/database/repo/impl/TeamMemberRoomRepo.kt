/*
 * Exposes team members as RxJava Single and Completable values, each passed through the base
 * class's background(). saveTeamMembers replaces a team's members: it clears that team's rows
 * first and then inserts the given list.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.TeamMemberDao
import com.telterel.ledene.database.repo.TeamMemberRepo
import com.telterel.ledene.model.team.TeamMember

import io.reactivex.Completable
import io.reactivex.Single

class TeamMemberRoomRepo(dao: TeamMemberDao) : RoomRepo<TeamMemberDao>(dao), TeamMemberRepo {
    override fun getMembersFromTeam(teamId: String): Single<List<TeamMember>> {
        return dao.getMembersFromTeam(teamId).background()
    }

    override fun getMemeber(memberId: String, teamId: String): Single<TeamMember> {
        return dao.getMember(memberId, teamId).background()
    }

    override fun saveTeamMembers(teamId: String, members: List<TeamMember>): Completable {
        // fromAction defers the clear until subscription, and andThen starts the insert only after
        // the clear completes. If the clear fails, no insert runs.
        val mapping = Completable.fromAction {
            dao.clearTeamMembers(teamId)
        }.andThen(
                dao.saveTeamMembers(*members.toTypedArray())
        )

        return mapping.background()
    }
}
