/*
 * Resolves a flock reference through getFlockQuery and wraps the emitted flock in a
 * ResolvedContact.TeamContact. Errors from getFlockQuery pass through the map unchanged.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.model.ResolvedContact
import com.telterel.ledene.common.usecase.teams.GetFlockQuery

import io.reactivex.Single

class GetRichContactFromFlockQuery(
    private val getFlockQuery: GetFlockQuery
) {
    operator fun invoke(flockRef: FlockRef): Single<ResolvedContact.TeamContact> {
        return getFlockQuery(flockRef).map { ResolvedContact.TeamContact(it) }
    }
}
