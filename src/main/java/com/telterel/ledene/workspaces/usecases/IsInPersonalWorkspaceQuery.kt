/*
 * Returns true only for the Personal identifier variant; Shared and None both give false, with the
 * preference read on every call.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.preferences.workspaceIdentifier
import com.telterel.ledene.model.workspace.WorkspaceIdentifier
import com.telterel.ledene.preferences.PreferenceProvider

class IsInPersonalWorkspaceQuery(
        private val preferences: PreferenceProvider,
) {
    operator fun invoke() = preferences.workspaceIdentifier is WorkspaceIdentifier.Personal
}
