/*
 * Returns the last saved search query string from preferences, or an empty string when none is
 * saved.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.preferences.lastSearchContextQueryString
import com.telterel.ledene.preferences.PreferenceProvider

class GetLastSearchStringQuery(
    private val preferenceProvider: PreferenceProvider
) {
    operator fun invoke() : String {
        return preferenceProvider.lastSearchContextQueryString ?: ""
    }
}
