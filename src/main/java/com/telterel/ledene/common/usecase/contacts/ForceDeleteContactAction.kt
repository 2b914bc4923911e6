/*
 * Force-deletes a contact through contactRepo and returns a Completable that logs the contact and
 * list ids and then updates the contact's cluster.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.usecase.clusters.UpdateClusterAction
import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.utils.toMaybe

import io.reactivex.Completable

class ForceDeleteContactAction(
    private val contactRepo: ContactRepo,
    private val updateClusterAction: UpdateClusterAction,
    private val excessiveLogger: ExcessiveLogger
) {

    operator fun invoke(contact: FCContact): Completable {
        // The force delete happens immediately inside invoke, even if the returned Completable is
        // never subscribed.
        contactRepo.forceDeleteContact(contact)
        return Unit.toMaybe()
            .doOnSuccess {
                excessiveLogger.log("Force deleted contact: ${contact.id} from list ${contact.listId}")
            }
            .flatMapCompletable {
                // Unlike DeleteContactAction, the second argument here is always false.
                updateClusterAction(contact.clusterId, false)
            }
    }

}
