/*
 * Builds the selectable workspace list from the teams, with the personal workspace optionally
 * first. A failed team fetch counts as no teams, which forces the personal workspace in, so the
 * list is never empty.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.usecase.teams.GetTeamsQuery
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.utils.toInitials

import io.reactivex.Single

/**
 * Get list of valid workspaces - Personal workspace is only included when one already exists or
 * when the user has no shared workspaces.
 */
class GetWorkspacesQuery(
        private val hasPersonalWorkspaceQuery: HasPersonalWorkspaceQuery,
        private val getPersonalWorkspaceQuery: GetPersonalWorkspaceQuery,
        private val getTeamsQuery: GetTeamsQuery,
) {

    /**
     * When the personal workspace is included, it is always placed ahead of the shared ones.
     */
    operator fun invoke(): Single<List<Workspace>> =
            getTeamsQuery()
                    .onErrorResumeNext { Single.just(emptyList()) }
                    .map { teams -> teams.map { team -> team.toWorkspace() } }
                    .map { sharedWorkspaces ->
                        listOfNotNull(getPersonalWorkspaceIfNecessary(sharedWorkspaces)) + sharedWorkspaces
                    }

    private fun getPersonalWorkspaceIfNecessary(sharedWorkspaces: List<Workspace>): Workspace.Personal? =
            getPersonalWorkspaceQuery().takeIf {
                // Short-circuits, so the preference is read only when shared workspaces exist; the
                // personal workspace itself is built on every call.
                sharedWorkspaces.isEmpty() || hasPersonalWorkspaceQuery()
            }

    /**
     * These shared workspaces are built without a color argument.
     */
    private fun Team.toWorkspace() = Workspace.Shared(id, name, name.toInitials())
}
