/*
 * Turns a search context into a resolved one. Smart-tag and local-tag identifiers are replaced by
 * the ids the repositories return, and "ALL" is used when the lookup returns null. Team, team-tag,
 * shared-smart-tag and unified identifiers pass through unchanged.
 */
package com.telterel.ledene.contact_list.search_context

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.database.repo.TagRepo

class SearchContextResolver(
        private val listRepo: ListRepo,
        private val tagRepo: TagRepo
) {
    fun resolveContext(context: SearchContext): ResolvedSearchContext = when (context.identifier) {
        is Identifier.Team,
        is Identifier.TeamTag,
        is Identifier.SharedSmartTag -> context.resolveWith(context)

        is Identifier.Unified -> context.resolveWith(context)

        is Identifier.LocalTag -> resolveContext(resolveLocalTag(context.identifier), context)

        is Identifier.SmartTag -> resolveContext(resolveSmartTag(context.identifier), context)
    }

    fun resolveSmartTag(identifier: Identifier.SmartTag): Identifier.SmartTag {
        // "SIGEX" and "BUSINESS CARDS" go to dedicated repository calls; any other id is fetched
        // directly by that id.
        val fcList = when (identifier.id) {
            "SIGEX" -> listRepo.getSigexList()
            "BUSINESS CARDS" -> listRepo.getBusinessCardList()
            else -> listRepo.getList(identifier.id)
        }

        return Identifier.SmartTag(fcList?.id ?: defaultListId())
    }

    fun resolveLocalTag(tag: Identifier.LocalTag): Identifier.LocalTag {
        val fcTag = tagRepo.getTag(tag.id)

        return Identifier.LocalTag(fcTag?.id ?: defaultListId())
    }

    /**
     * Keeps the query and order of the incoming context, swaps only the identifier, and records
     * the incoming context as the original.
     */
    private fun resolveContext(identifier: Identifier, context: SearchContext) = with(context) {
        resolveWith(SearchContext(identifier, query, order))
    }

    private fun defaultListId() = "ALL"

}
