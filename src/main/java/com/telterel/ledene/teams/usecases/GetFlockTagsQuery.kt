/*
 * Resolves a flock's tagIds to TeamTags from its team and collects them into one list, in the
 * order the lookups complete rather than tagIds order.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.database.repo.TeamTagRepo
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.team.TeamTag
import io.reactivex.Observable
import io.reactivex.Single

class GetFlockTagsQuery(private val teamTagRepo: TeamTagRepo) {
    operator fun invoke(flock: Flock): Single<List<TeamTag>> =
        Observable.fromIterable(flock.teamInfo.tagIds)
            .flatMapSingle { teamTagRepo.getTag(flock.teamId, it) }
            .toList()
}
