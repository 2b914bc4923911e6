/*
 * Rebuilds the last search context from saved preferences, filling in defaults when the identifier
 * or sort order is missing.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.preferences.lastSearchContextIdentifier
import com.telterel.ledene.common.preferences.lastSearchContextOrder
import com.telterel.ledene.common.preferences.lastSearchContextQueryString
import com.telterel.ledene.contact_list.search_context.SearchContext
import com.telterel.ledene.preferences.PreferenceProvider

/**
 * Builds search contexts from persisted preferences
 */
class GetLastSearchContextQuery(
    private val preferenceProvider: PreferenceProvider
) {
    operator fun invoke(): SearchContext {
        val queryString = preferenceProvider.lastSearchContextQueryString

        // With no saved identifier the context falls back to a new unified identifier.
        val identifier =
            preferenceProvider.lastSearchContextIdentifier ?: getDefaultSearchContextIdentifier()

        // A non-empty saved query always sorts by relevance and ignores the saved order; a null or
        // empty query uses the saved order, or name then surname if none is saved.
        val sortOrder = if (queryString?.isNotEmpty() == true) {
            SortOrder.RELEVANCE
        } else {
            preferenceProvider.lastSearchContextOrder
                ?: SortOrder.NAME_SURNAME
        }

        return SearchContext(identifier, queryString, sortOrder)
    }

    private fun getDefaultSearchContextIdentifier(): Identifier = Identifier.Unified()
}
