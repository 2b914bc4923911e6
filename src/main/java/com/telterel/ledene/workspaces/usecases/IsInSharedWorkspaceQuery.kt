/*
 * Returns true only for the Shared identifier variant; Personal and None give false, so this and
 * the personal check can both be false.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.preferences.workspaceIdentifier
import com.telterel.ledene.model.workspace.WorkspaceIdentifier
import com.telterel.ledene.preferences.PreferenceProvider

class IsInSharedWorkspaceQuery(
        private val preferences: PreferenceProvider,
) {
    operator fun invoke() = preferences.workspaceIdentifier is WorkspaceIdentifier.Shared
}
