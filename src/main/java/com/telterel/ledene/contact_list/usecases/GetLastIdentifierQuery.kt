/*
 * Reads the identifier of the last saved search context from preferences, giving null when the
 * preference holds none.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.preferences.lastSearchContextIdentifier
import com.telterel.ledene.preferences.PreferenceProvider

class GetLastIdentifierQuery(private val preferenceProvider: PreferenceProvider) {
    operator fun invoke(): Identifier? = preferenceProvider.lastSearchContextIdentifier
}
