/*
 * Recomputes a cluster from its current contact and then saves or deletes it, keeping the
 * repository, search index and cluster cache in step before sending a change notification. The
 * contact lookup runs inside Single.create, so it happens at subscription, after the contact
 * deletions that DeleteClusterAction chains ahead of it. A found contact leads to a save; none
 * leads to a delete.
 */
package com.telterel.ledene.common.usecase.clusters

import com.telterel.ledene.common.storage.ClusterCache
import com.telterel.ledene.common.storage.notifications.StoredItemChangeNotificationHelper
import com.telterel.ledene.common.usecase.contacts.GetContactForClusterQuery
import com.telterel.ledene.database.repo.ClusterRepo
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.search.SearchService
import io.reactivex.Completable
import io.reactivex.Single

class UpdateClusterAction(
    private val getContactForClusterQuery: GetContactForClusterQuery,
    private val clusterRepo: ClusterRepo,
    private val storedItemChangeNotificationHelper: StoredItemChangeNotificationHelper,
    private val clusterCache: ClusterCache,
    private val searchService: SearchService
) {
    operator fun invoke(clusterId: String, localOnly: Boolean = false): Completable = Single
        .create<Pair<FCContact?, FCCluster>> { emitter ->
            val updatedContact = getContactForClusterQuery(clusterId)
            emitter.onSuccess(Pair(updatedContact, FCCluster.fromContacts(clusterId, updatedContact)))
        }
        .flatMapCompletable { (contact, updatedCluster) ->
            if (contact == null)
                // A null contact still yields a cluster from fromContacts, whose id is used to
                // delete it.
                deleteCluster(updatedCluster)
            else
                saveCluster(updatedCluster, contact)
        }
        .doOnComplete {
            // Notifies only after the save or delete succeeds; localOnly is passed through
            // unchanged.
            storedItemChangeNotificationHelper.notifyClusterChanged(clusterId, localOnly)
        }

    private fun saveCluster(updatedCluster: FCCluster, contact: FCContact): Completable =
        clusterRepo.saveCluster(updatedCluster)
            .andThen(searchService.updateIndex(contact))
            .doOnComplete {
                // The cache is updated last, so a repository or index failure leaves it untouched.
                clusterCache.storeCluster(updatedCluster)
            }

    private fun deleteCluster(updatedCluster: FCCluster): Completable =
        clusterRepo.deleteCluster(updatedCluster)
            .andThen(searchService.removeCluster(updatedCluster))
            .doOnComplete {
                clusterCache.removeCluster(updatedCluster.id)
            }
}
