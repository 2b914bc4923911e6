/*
 * Carries the context produced by resolution and keeps the context that was originally requested
 * in originalContext.
 */
package com.telterel.ledene.contact_list.search_context

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder

class ResolvedSearchContext(
        identifier: Identifier,
        query: String?,
        order: SortOrder,
        val originalContext: SearchContext
) : SearchContext(identifier, query, order)
