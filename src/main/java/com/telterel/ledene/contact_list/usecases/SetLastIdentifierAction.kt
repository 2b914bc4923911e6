/*
 * Saves newValue, null included, as the last search-context identifier, which
 * GetTeamsSearchContextQuery reads back when it builds its context.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.preferences.lastSearchContextIdentifier
import com.telterel.ledene.preferences.PreferenceProvider

class SetLastIdentifierAction(private val preferenceProvider: PreferenceProvider) {
    operator fun invoke(newValue: Identifier?) { preferenceProvider.lastSearchContextIdentifier = newValue }
}
