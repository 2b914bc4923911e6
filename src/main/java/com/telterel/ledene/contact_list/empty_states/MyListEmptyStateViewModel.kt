/*
 * Exposes the last search context stored in preferences. Each getter reads the preference anew on
 * every access, so values are never cached. tagId is non-null only when the identifier is a
 * LocalTag.
 */
package com.telterel.ledene.contact_list.empty_states

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.preferences.lastSearchContextIdentifier
import com.telterel.ledene.common.preferences.lastSearchContextQueryString
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.preferences.PreferenceProvider

class MyListEmptyStateViewModel(private val preferenceProvider: PreferenceProvider) : BaseViewModel() {

    val query: String?
        get() = preferenceProvider.lastSearchContextQueryString

    val identifier: Identifier?
        get() = preferenceProvider.lastSearchContextIdentifier

    val tagId: String?
        get() = (identifier as? Identifier.LocalTag)?.id
}
