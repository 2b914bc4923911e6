/*
 * Stores the given text as the last search query through the preference provider; callers invoke
 * the action like a function.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.preferences.lastSearchContextQueryString
import com.telterel.ledene.preferences.PreferenceProvider

class SetLastSearchStringAction constructor(
    private val preferenceProvider: PreferenceProvider
) {
    operator fun invoke(newValue: String) {
        preferenceProvider.lastSearchContextQueryString = newValue
    }
}
