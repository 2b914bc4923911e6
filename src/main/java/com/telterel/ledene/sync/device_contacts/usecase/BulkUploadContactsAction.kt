/*
 * Uploads contacts to the client in batches, passing each contact through the photo-upload action
 * before its batch is sent as one PutContactsRequest.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.sync.device_contacts.PutContactsRequest
import com.telterel.ledene.sync.usecases.EnsureLocalPhotosUploadedAction
import com.telterel.ledene.utils.batch
import io.reactivex.Completable
import io.reactivex.Observable

class BulkUploadContactsAction(
    private val client: FullContactClient,
    private val ensureLocalPhotosUploadedAction: EnsureLocalPhotosUploadedAction
) {
    /**
     * An empty list completes at once, and concatMap sends batches one after another, never in
     * parallel.
     */
    operator fun invoke(contacts: List<FCContact>, batchSize: Int = 50): Completable = when (contacts.isEmpty()) {
        true -> Completable.complete()
        false -> Observable.fromIterable(contacts.batch(batchSize))
            .concatMap { uploadSingleBatch(it) }
            .ignoreElements()
    }

    /**
     * flatMap can finish out of order, so the sent order may differ from the input; the list id is
     * taken from the first contact only, and a null id sends nothing.
     */
    private fun uploadSingleBatch(contacts: List<FCContact>): Observable<Unit> = Observable.fromIterable(contacts)
        .flatMap { ensureLocalPhotosUploadedAction(it) }
        .toList()
        .toObservable()
        .concatMap { listOfContacts ->
            contacts.firstOrNull()?.listId?.let { listId ->
                client.request(PutContactsRequest(listId = listId, contacts = listOfContacts))
            } ?: Observable.empty()
        }
}
