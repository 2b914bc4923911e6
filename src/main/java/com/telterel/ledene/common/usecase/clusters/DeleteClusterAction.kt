/*
 * Deletes a cluster: removes each contact's card from the card queue, deletes the contact, then
 * re-runs the cluster update so the emptied cluster is recomputed.
 */
package com.telterel.ledene.common.usecase.clusters

import com.telterel.ledene.card_reader.sync.CardQueue
import com.telterel.ledene.card_reader.usecases.GetCardForContactQuery
import com.telterel.ledene.database.repo.ContactRepo
import io.reactivex.Completable
import io.reactivex.Observable

class DeleteClusterAction(
    private val contactRepo: ContactRepo,
    private val updateClusterAction: UpdateClusterAction,
    private val getCardForContactQuery: GetCardForContactQuery,
    private val cardQueue: CardQueue
) {
    /**
     * Contacts are read when invoke runs, not on subscription; the update follows only once every
     * contact's removal completes.
     */
    operator fun invoke(clusterId: String): Completable = Observable.fromIterable(contactRepo.getContactsForCluster(clusterId))
        .flatMapCompletable { contact ->
            getCardForContactQuery(contact.id)
                .flatMapCompletable { card ->
                    cardQueue.removeCard(card)
                }
                .doOnComplete {
                    // Runs only after this contact's card removal completes.
                    contactRepo.deleteContact(contact, true)
                }
        }
        .andThen(updateClusterAction(clusterId, false))
}
