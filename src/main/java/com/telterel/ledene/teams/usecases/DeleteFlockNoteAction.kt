/*
 * Deletes a flock's shared note by request, and completes or fails with the request stream while
 * ignoring its items.
 */
package com.telterel.ledene.teams.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.flock.FlockNote
import com.telterel.ledene.teams.requests.DeleteSharedNoteRequest
import io.reactivex.Completable

class DeleteFlockNoteAction(private val client: FullContactClient) {
    operator fun invoke(flock: Flock, note: FlockNote): Completable {
        // A note without an id cannot be sent, so it falls through to an error Completable with
        // the UseCase code.
        note.id?.let { id ->
            client.request(DeleteSharedNoteRequest(id, flock.id)).ignoreElements()?.let {
                return it
            }
        }
        return Completable.error(FcException(FcException.Code.UseCase))
    }
}
