/*
 * Writes a contact to the local store and then updates its cluster, as a single Completable that
 * does nothing until it is subscribed. The cluster update runs only after the save succeeds, and a
 * failed save ends the chain with that error.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction
import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact

import io.reactivex.Completable

class SaveFcContactAction(
    private val contactRepo: ContactRepo,
    private val updateClusterAction: UpdateClusterAction,
    private val excessiveLogger: ExcessiveLogger
) {

    /**
     * The cluster update is built when invoke is called, with the inverse flag, so
     * trackUpdate=false passes true.
     */
    operator fun invoke(contact: FCContact, trackUpdate: Boolean = true): Completable =
        Completable.fromAction {
            excessiveLogger.log("Saving contact: ${contact.id} etag: ${contact.eTag}")
            contactRepo.saveContact(contact, trackUpdate)
        }.andThen(updateClusterAction(contact.clusterId, !trackUpdate))
}
