/*
 * Holds an identifier, an optional query and a sort order as one value that is compared field by
 * field.
 */
package com.telterel.ledene.contact_list.search_context

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.model.SortOrder

open class SearchContext(val identifier: Identifier, val query: String?, val order: SortOrder) {

    /**
     * Builds a resolved context that takes all three fields from solution and keeps this as the
     * original; passing this itself yields a copy.
     */
    fun resolveWith(solution: SearchContext) = ResolvedSearchContext(
            identifier = solution.identifier,
            query = solution.query,
            order = solution.order,
            originalContext = this)

    override fun equals(other: Any?): Boolean {
        return if (other is SearchContext) {
            identifier == other.identifier
                    && order == other.order
                    && query == other.query

        } else false
    }

    override fun hashCode(): Int {
        val params = listOf<Any?>(query, order, identifier)
        var result = 0
        for (param in params) {
            // Combines the hashes with multiplier 31 and uses zero for a null query, so contexts
            // that are equal get equal hashes; originalContext is never compared.
            result = 31 * result + (param?.hashCode() ?: 0)
        }
        return result
    }

}
