/*
 * Builds the search context for a shared workspace from the last saved identifier, query string
 * and sort order, filling in defaults where needed. Any other workspace gives an error instead of
 * a context.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.preferences.lastSearchContextIdentifier
import com.telterel.ledene.common.preferences.lastSearchContextOrder
import com.telterel.ledene.common.preferences.lastSearchContextQueryString
import com.telterel.ledene.contact_list.search_context.SearchContext
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery

import io.reactivex.Single

class GetTeamsSearchContextQuery(
    private val getCurrentWorkspaceQuery: GetCurrentWorkspaceQuery,
    private val preferenceProvider: PreferenceProvider
) {
    operator fun invoke(): Single<SearchContext> =
        getCurrentWorkspaceQuery()
            .filter { it is Workspace.Shared }
            .toSingle()
            .map {
                // With no saved identifier, the context defaults to the team keyed by the current
                // workspace's id.
                SearchContext(
                    preferenceProvider.lastSearchContextIdentifier ?: Identifier.Team(it.id),
                    preferenceProvider.lastSearchContextQueryString,
                    preferenceProvider.lastSearchContextOrder.let { if (it?.requestParam.isNullOrEmpty()) SortOrder.NAME_SURNAME else it }
                )
            }
}
