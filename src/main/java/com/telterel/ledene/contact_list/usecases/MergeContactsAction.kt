/*
 * Asks the server to merge the given contacts by hand, then refreshes each of those contacts
 * locally.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.contacts.RefreshContactAction
import com.telterel.ledene.contact_list.requests.ManualMergeRequest
import com.telterel.ledene.model.contact.FCContact

import io.reactivex.Completable
import io.reactivex.Observable

class MergeContactsAction(
    private val client: FullContactClient,
    private val refreshContactAction: RefreshContactAction,
) {
    /**
     * Each contact is sent with "*" as its version. A refresh that fails is dropped, so one
     * contact cannot fail the whole merge, but a failed merge request fails the Completable.
     */
    operator fun invoke(contacts: List<FCContact>): Completable =
        client.request(ManualMergeRequest(contacts.map { ManualMergeRequest.ContactVersionIdentifier(it.listId, it.id, "*") }))
            .flatMap { Observable.fromIterable(contacts).flatMap { refreshContactAction(it).onErrorResumeNext(Observable.empty()) } }
            .ignoreElements()
}
