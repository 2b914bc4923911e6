/*
 * Switches the current workspace by storing its identifier in preferences and then passing the
 * workspace to WorkspaceKeeper.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.preferences.workspaceIdentifier
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.workspaces.WorkspaceKeeper

class SetCurrentWorkspaceAction(
        private val preferenceProvider: PreferenceProvider,
        private val workspaceKeeper: WorkspaceKeeper,
) {

    operator fun invoke(workspace: Workspace) {
        // GetCurrentWorkspaceQuery and the Is-In queries read this same identifier, including its
        // color.
        preferenceProvider.workspaceIdentifier = workspace.identifier
        workspaceKeeper.setWorkspace(workspace)
    }
}
