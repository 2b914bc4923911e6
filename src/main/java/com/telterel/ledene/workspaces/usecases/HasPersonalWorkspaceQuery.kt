/*
 * Reads the hasPersonalWorkspace preference synchronously, evaluating it anew on each call.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.common.preferences.hasPersonalWorkspace
import com.telterel.ledene.preferences.PreferenceProvider

class HasPersonalWorkspaceQuery(
        private val preferenceProvider: PreferenceProvider,
) {
    operator fun invoke() = preferenceProvider.hasPersonalWorkspace
}
