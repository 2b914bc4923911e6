package com.telterel.ledene.sync

import com.telterel.ledene.common.storage.ClusterCache
import com.telterel.ledene.database.repo.ContactBatchDbHelper
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.search.IndexDataBuilder
import com.telterel.ledene.utils.Singles
import io.reactivex.Completable

class ContactBatchImporter(
    private val clusterCache: ClusterCache,
    private val indexDataBuilder: IndexDataBuilder,
    private val contactBatchDbHelper: ContactBatchDbHelper
) {
  /**
   * Imports a complete batch of contacts. Any existing contacts related to
   * "delete" are removed and replaced with "save".
   *
   * @param delete the contacts to delete.
   * @param save   the contacts to save.
   */
  fun batchImport(delete: List<FCContact>, save: List<FCContact>): Completable =
      Singles
          .lazy { save.map { contact -> FCCluster.fromContacts(contact.clusterId, contact) } }
          .flatMapCompletable { clusters ->
            val clustersToDelete = delete.map { it.clusterId }

            // Each saved contact becomes its own one-contact cluster. Removals run before stores,
            // so a cluster id in both lists ends up stored. The cache changes even if the database
            // import below fails.
            clustersToDelete.forEach { clusterCache.removeCluster(it) }
            clusters.forEach { clusterCache.storeCluster(it) }
            // These lists are positional: index data is built per contact in the same order as
            // save and clusters.
            contactBatchDbHelper.batchImport(
                delete.map { it.id },
                clustersToDelete,
                save,
                clusters,
                save.map { indexDataBuilder.build(it) })
          }

}
