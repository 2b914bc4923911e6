/*
 * Builds the personal Workspace synchronously from a localized name and initials taken from the
 * account's combined name. No color is set here, so callers copy one in.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.R
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.utils.emptyToNull
import com.telterel.ledene.utils.toInitials

class GetPersonalWorkspaceQuery(
        private val stringProvider: StringProvider,
        private val accountKeeper: AccountKeeper,
) {

    operator fun invoke(): Workspace.Personal {
        // If the account info is missing, or the combined name is null or empty, the initials fall
        // back to "C"; emptyToNull keeps an empty name away from toInitials.
        return Workspace.Personal(
                name = stringProvider.getString(R.string.workspaces_my_contacts),
                initials = accountKeeper.getAccountInfo()
                        ?.combinedName
                        ?.emptyToNull()
                        ?.toInitials()
                        ?: "C"
        )
    }
}
