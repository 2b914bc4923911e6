/*
 * Looks up the team for the current workspace, only when that workspace is shared.
 */
package com.telterel.ledene.common.usecase.teams

import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery
import io.reactivex.Single

class GetCurrentTeamQuery(
    private val teamRepo: TeamRepo,
    private val getCurrentWorkspaceQuery: GetCurrentWorkspaceQuery
) {

    operator fun invoke(): Single<Team> {
        return getCurrentWorkspaceQuery()
            .filter { it is Workspace.Shared }
            .flatMapSingle {
                teamRepo.getTeam(it.id)
            }
    }
}
