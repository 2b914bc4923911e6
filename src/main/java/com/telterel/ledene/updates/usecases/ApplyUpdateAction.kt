/*
 * Applies one contact update: looks up the cluster's contact, sends the apply request, refreshes
 * that contact, then deletes the stored update.
 */
package com.telterel.ledene.updates.usecases

import com.telterel.ledene.assistant.updates.requests.ApplyUpdateRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.utils.toMaybe
import io.reactivex.Completable
import io.reactivex.Observable

class ApplyUpdateAction(
    private val getUabContactForClusterQuery: GetUabContactForClusterQuery,
    private val refreshContactAction: RefreshContactAction,
    private val client: FullContactClient,
    private val removeUpdateAction: RemoveUpdateAction
) {
    /**
     * If no contact is found the Maybe is empty, nothing is sent, and the update is still removed;
     * any error stops the chain before removal. Defer delays the removeUpdateAction call until the
     * upstream has completed.
     */
    operator fun invoke(update: ContactUpdate): Completable = getUabContactForClusterQuery(update.clusterId)
        .toMaybe()
        .flatMapObservable {
            // concat subscribes to the refresh only after the request completes, so the two run
            // strictly in that order.
            Observable.concat(
                client.request(ApplyUpdateRequest(update)),
                refreshContactAction(it)
            )
        }
        .ignoreElements()
        .andThen(Completable.defer { removeUpdateAction(update.clusterId) })
}
