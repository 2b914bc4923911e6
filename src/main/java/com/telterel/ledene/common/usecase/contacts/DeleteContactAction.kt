/*
 * Deletes a contact through contactRepo and returns a Completable that logs the deletion and then
 * updates the contact's cluster.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction
import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Completable

class DeleteContactAction(
    private val contactRepo: ContactRepo,
    private val updateClusterAction: UpdateClusterAction,
    private val excessiveLogger: ExcessiveLogger
) {

    operator fun invoke(
        contact: FCContact,
        track: Boolean = true
    ): Completable {
        // The repository delete runs eagerly when invoke is called, not on subscription. Only the
        // log and the cluster update wait for a subscriber.
        contactRepo.deleteContact(contact, track)
        return Unit.toMaybe()
            .doOnSuccess {
                excessiveLogger.log("Deleting contact: ${contact.id} etag: ${contact.eTag}")
            }
            .flatMapCompletable {
                // The cluster update receives the inverse of track, so the default track = true
                // passes false.
                updateClusterAction(contact.clusterId, !track)
            }
    }
}
