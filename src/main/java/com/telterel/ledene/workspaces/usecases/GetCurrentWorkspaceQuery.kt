/*
 * Turns the workspace identifier stored in preferences into a Workspace model. invoke reads the
 * identifier and branches on its variant. The personal branch builds the personal workspace and
 * copies in the stored color. The shared branch looks the team up through TeamRepo. None yields
 * Workspace.None.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.preferences.workspaceIdentifier
import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.model.workspace.WorkspaceIdentifier
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.utils.toInitials

import io.reactivex.Single

class GetCurrentWorkspaceQuery(
        private val preferenceProvider: PreferenceProvider,
        private val getPersonalWorkspaceQuery: GetPersonalWorkspaceQuery,
        private val teamRepo: TeamRepo,
) {

    operator fun invoke(): Single<Workspace> = getWorkspaceFromIdentifier(preferenceProvider.workspaceIdentifier)

    /**
     * Any error from the team lookup becomes Workspace.None, so subscribers never see the shared
     * branch fail.
     */
    private fun getWorkspaceFromIdentifier(identifier: WorkspaceIdentifier): Single<Workspace> = when (identifier) {
        is WorkspaceIdentifier.Personal ->
            Single.just(getPersonalWorkspaceQuery().copy(color = identifier.color))
        is WorkspaceIdentifier.Shared ->
            getSharedWorkspace(identifier).onErrorReturnItem(Workspace.None())
        is WorkspaceIdentifier.None ->
            Single.just(Workspace.None())
    }

    /**
     * The name and initials come from the team record, but the color comes from the stored
     * identifier.
     */
    private fun getSharedWorkspace(identifier: WorkspaceIdentifier.Shared) =
            teamRepo.getTeam(identifier.id).map<Workspace> { team ->
                Workspace.Shared(
                        teamId = team.id,
                        name = team.name,
                        initials = team.name.toInitials(),
                        color = identifier.color
                )
            }

}
