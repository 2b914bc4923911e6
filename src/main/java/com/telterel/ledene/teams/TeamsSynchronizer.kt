/*
 * Mirrors remote teams into local repositories. syncTeams fetches the team list, saves it, then
 * for each team fetches tags and then members into their repositories. All work is built from lazy
 * Rx chains that start only on subscription, and the first error ends the chain. clear empties the
 * three repositories one after another.
 */
package com.telterel.ledene.teams

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.database.repo.TeamMemberRepo
import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.database.repo.TeamTagRepo
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.teams.requests.GetTeamMembersRequest
import com.telterel.ledene.teams.requests.GetTeamTagsRequest
import com.telterel.ledene.teams.requests.GetTeamsRequest
import io.reactivex.Completable
import io.reactivex.Observable

class TeamsSynchronizer(
        private val client: FullContactClient,
        private val teamRepo: TeamRepo,
        private val teamMemberRepo: TeamMemberRepo,
        private val teamTagRepo: TeamTagRepo
) {

    fun syncTeams(): Completable {
        return getTeams()
                .flatMap {
                    Observable.fromIterable(it)
                }
                .flatMapCompletable {
                    syncTeamInfo(it.id)
                }
    }

    fun clear(): Completable {
        return Completable.concat(
                listOf(
                        teamRepo.clear(),
                        teamMemberRepo.clear(),
                        teamTagRepo.clear()
                )
        )
    }

    fun syncTeamTags(teamId: String): Completable {
        // singleOrError fails unless the request emits exactly one tag list.
        return client.request(GetTeamTagsRequest(teamId))
                .singleOrError()
                .flatMapCompletable {
                    teamTagRepo.setTagsForTeam(teamId, it)
                }
    }

    private fun getTeams(): Observable<List<Team>> {
        return client.request(GetTeamsRequest())
                .flatMap {
                    teamRepo.saveTeams(it)
                            .andThen(Observable.just(it))
                }
    }

    private fun syncTeamInfo(teamId: String): Completable {
        // Members are fetched only after tags finish, and a tag failure skips them.
        return syncTeamTags(teamId)
                .andThen(syncTeamMembers(teamId))
    }

    private fun syncTeamMembers(teamId: String): Completable {
        return client.request(GetTeamMembersRequest(teamId))
                .singleOrError()
                .flatMapCompletable {
                    teamMemberRepo.saveTeamMembers(teamId, it)
                }
    }

}
