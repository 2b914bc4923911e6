/*
 * View model that plugs the cluster-based use cases into the hooks of BaseContactUpdateViewModel
 * and hands the diff query to the base class. Each override is a one-line delegation: contacts and
 * updates are looked up by cluster id, and apply, reject and remove return the use case's
 * Completable unchanged.
 */
package com.telterel.ledene.updates.ui

import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.updates.model.ContactUpdate
import com.telterel.ledene.updates.usecases.ApplyUpdateAction
import com.telterel.ledene.updates.usecases.GetContactDiffQuery
import com.telterel.ledene.updates.usecases.GetUpdatesForClusterQuery
import com.telterel.ledene.updates.usecases.RejectUpdateAction
import com.telterel.ledene.updates.usecases.RemoveUpdateAction
import com.telterel.ledene.utils.toMaybe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ContactUpdateViewModel(
    diffQueryGet: GetContactDiffQuery,
    private val getUabContactForClusterQuery: GetUabContactForClusterQuery,
    private val getUpdateForClusterQuery: GetUpdatesForClusterQuery,
    private val applyUpdateAction: ApplyUpdateAction,
    private val rejectUpdateAction: RejectUpdateAction,
    private val removeUpdateAction: RemoveUpdateAction
) : BaseContactUpdateViewModel(diffQueryGet) {

    override fun getContact(id: String): Maybe<FCContact> = getUabContactForClusterQuery(id).toMaybe()

    /**
     * Updates are fetched by the cluster id of a contact already loaded, not by the id given to
     * getContact, so getContact has to succeed first.
     */
    override fun getUpdates(exiting: FCContact): Single<ContactUpdate> = getUpdateForClusterQuery(exiting.clusterId)

    override fun remove(id: String): Completable = removeUpdateAction(id)

    override fun apply(update: ContactUpdate): Completable = applyUpdateAction(update)

    override fun reject(update: ContactUpdate): Completable = rejectUpdateAction(update)
}
