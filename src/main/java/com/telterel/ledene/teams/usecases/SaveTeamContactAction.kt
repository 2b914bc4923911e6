/*
 * Saves a contact to a team through one request. Any items the reply emits are dropped, so the
 * Completable only reports completion or failure. The FlockRef overload takes the team id from the
 * ref and first overwrites the contact's id with the flock id.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.teams.requests.SaveTeamContactRequest

import io.reactivex.Completable

class SaveTeamContactAction(private val client: FullContactClient) {

    operator fun invoke(teamId: String, contact: FCContact): Completable {
        return client
            .request(SaveTeamContactRequest(teamId, contact))
            .ignoreElements()
    }

    operator fun invoke(flockRef: FlockRef, contact: FCContact): Completable {
        // This changes the caller's contact object in place, so a caller that reuses it afterwards
        // sees the flock id.
        contact.id = flockRef.flockId
        return client
            .request(SaveTeamContactRequest(flockRef.teamId, contact))
            .ignoreElements()
    }

}
