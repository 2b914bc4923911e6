/*
 * Fetches a fresh copy of a contact from the server and passes it through the import step,
 * emitting what that step emits. A not-found error becomes a local deletion: the given contact is
 * flagged deleted and sent through the import step in place of a server copy. Any other error
 * reaches the subscriber unchanged.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.sync.requests.GetContactRequest
import com.telterel.ledene.sync.usecases.contacts.ImportContactAction

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class RefreshContactAction(
    private val client: FullContactClient,
    private val importContactAction: ImportContactAction
) {

    operator fun invoke(contact: FCContact): Observable<FCContact> =
        client.request(GetContactRequest(contact))
            .onErrorResumeNext(Function<Throwable, ObservableSource<out FCContact>> {
                // A contact missing on the server is stored locally as deleted
                if (it.isFcExceptionWithCode(FcException.Code.NotFound)) {
                    // This sets the flag on the caller's own contact object, so the caller sees
                    // the change as well.
                    contact.isDeleted = true
                    importContactAction(contact)
                } else {
                    // Passing the original error on keeps network and other failures from being
                    // treated as deletions.
                    Observable.error(it)
                }
            })
            .flatMap { importContactAction(it) }
}
