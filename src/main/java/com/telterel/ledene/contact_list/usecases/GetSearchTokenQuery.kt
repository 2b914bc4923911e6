/*
 * Maps a search-context Identifier to a SearchToken by looking up the display name, plus an icon
 * for smart tags, of whatever the identifier points to. invoke picks one of four private asToken
 * overloads by the identifier's subtype. Each overload reads a resolver or repo and emits one
 * token, or completes empty when the lookup finds nothing. Team identifiers, null and any other
 * subtype give an empty Maybe.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.contact_list.search_context.SearchContextResolver
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.database.repo.TeamTagRepo
import com.telterel.ledene.tags_list.data.toSmartTag
import com.telterel.ledene.tags_list.usecase.GetSmartTagNameQuery

import io.reactivex.Maybe

class GetSearchTokenQuery(
    private val getIconForSourceListTypeQuery: GetIconForListTypeQuery,
    private val getSmartTagNameQuery: GetSmartTagNameQuery,
    private val listRepo: ListRepo,
    private val tagrepo: TagRepo,
    private val teamTagRepo: TeamTagRepo,
    private val searchContextResolver: SearchContextResolver,
) {
    /**
     * The result is a Maybe, so an identifier that is unsupported or cannot be resolved gives no
     * token instead of an error. The smart tag, local tag and shared smart tag lookups run when
     * invoke is called, not on subscription.
     */
    operator fun invoke(identifier: Identifier?): Maybe<out SearchToken> =
        when (identifier) {
            is Identifier.LocalTag -> asToken(identifier)
            is Identifier.SmartTag -> asToken(identifier)
            is Identifier.Team -> Maybe.empty()
            is Identifier.TeamTag -> asToken(identifier)
            is Identifier.SharedSmartTag -> asToken(identifier)
            else -> Maybe.empty()
        }

    private fun asToken(identifier: Identifier.SmartTag): Maybe<SearchToken.SmartTagToken> {
        val smartTag = searchContextResolver.resolveSmartTag(identifier)

        // Two reserved ids pick dedicated lists. For example, the id "SIGEX" reads getSigexList(),
        // while any other id, such as "abc", is looked up as a plain list id.
        val sourceList = when (smartTag.id) {
            "SIGEX" -> listRepo.getSigexList()
            "BUSINESS CARDS" -> listRepo.getBusinessCardList()
            else -> listRepo.getList(smartTag.id)
        }

        // A missing list gives an empty Maybe. Otherwise the token carries the smart tag id, the
        // list's name and an icon chosen from the list's type.
        return sourceList?.run {
            Maybe.just(
                SearchToken.SmartTagToken(
                    smartTag.id,
                    this.name,
                    getIconForSourceListTypeQuery(type)
                )
            )
        } ?: Maybe.empty()
    }

    private fun asToken(identifier: Identifier.LocalTag): Maybe<SearchToken.TagToken> {
        val tag = searchContextResolver.resolveLocalTag(identifier)

        // The id comes from the resolver, but the name comes from the stored tag; a tag the repo
        // does not hold gives no token.
        val dbTag = tagrepo.getTag(tag.id)
        return dbTag?.run { Maybe.just(SearchToken.TagToken(tag.id, dbTag.name)) }
            ?: Maybe.empty()
    }

    /**
     * Team tags skip the resolver and read the repo by team id and tag id. The token takes its
     * team id from the stored tag.
     */
    private fun asToken(identifier: Identifier.TeamTag): Maybe<SearchToken.TeamTagToken> =
        teamTagRepo.getTag(identifier.teamId, identifier.tagId)
            .map { SearchToken.TeamTagToken(it.id, it.name, it.teamId) }
            .toMaybe()

    /**
     * The result is empty unless the raw id converts to a smart tag and a name is found for it.
     * The token keeps the identifier's raw id and team id.
     */
    private fun asToken(identifier: Identifier.SharedSmartTag): Maybe<SearchToken.SharedSmartTag> =
        identifier.smartTagId.toSmartTag()?.let { smartTag ->
            getSmartTagNameQuery(smartTag)?.let { smartTagName ->
                Maybe.just(
                    SearchToken.SharedSmartTag(
                        identifier.smartTagId,
                        smartTagName,
                        identifier.teamId
                    )
                )
            }
        } ?: Maybe.empty()
}
