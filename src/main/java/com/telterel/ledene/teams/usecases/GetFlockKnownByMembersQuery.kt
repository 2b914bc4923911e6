/*
 * Looks up each id in the flock's knownByIds as a member of the flock's team, and returns the
 * members sorted by accountId.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.database.repo.TeamMemberRepo
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.team.TeamMember
import io.reactivex.Observable
import io.reactivex.Single

class GetFlockKnownByMembersQuery(private val teamMemberRepo: TeamMemberRepo) {
    operator fun invoke(flock: Flock): Single<List<TeamMember>> =
        Observable.fromIterable(flock.teamInfo.knownByIds)
            .flatMapMaybe {
                // flatMapMaybe may emit in completion order, so the later sort restores a stable
                // order.
                teamMemberRepo.getMemeber(it, flock.teamId).toMaybe()
            }.sorted(compareBy { it.accountId }).toList()
}
