/*
 * Looks up the cluster refs matching a search context by handing the context to the search
 * service.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.contact_list.search_context.SearchContext
import com.telterel.ledene.model.FcException
import com.telterel.ledene.search.ClusterRef
import com.telterel.ledene.search.SearchService

import io.reactivex.Single

class GetRefsInSearchContextQuery(private val searchService: SearchService) {
    operator fun invoke(context: SearchContext): Single<List<ClusterRef>> {
        // Only local identifiers are searched; any other identifier gives a Single failing with a
        // use-case FcException, and the service is never called.
        if (context.identifier !is Identifier.LocalIdentifier) {
            return Single.error(
                FcException(
                    FcException.Code.UseCase,
                    "Teams not yet implemented"
                )
            )
        }

        return searchService.search(context)
    }
}
