/*
 * Checks whether a local identifier's id names the SigEx list; any other kind of identifier gives
 * false without calling the query.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.common.usecase.lists.IsSigExListIdQuery

class IsSigExIdentifierQuery(private val isSigExListIdQuery: IsSigExListIdQuery) {
    operator fun invoke(identifier: Identifier): Boolean =
        if (identifier is Identifier.LocalIdentifier)
            isSigExListIdQuery(identifier.id)
        else
            false
}
