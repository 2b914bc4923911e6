package com.telterel.ledene.database.repo

import com.telterel.ledene.database.model.IndexData
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Completable

/**
 * This does not extend Repo, so it has no clear(). All five lists go into one Completable, so a
 * subscriber sees a single completion or a single error for the whole import.
 */
interface ContactBatchDbHelper {
    /**
     * Batch executes delete of a [List] of contact ids & cluster ids,
     * and inserts a [List] of contacts, clusters and index data into the database.
     *
     * @param deleteContactIds the [List] of ids of the contacts to delete.
     * @param deleteClusterIds the [List] of ids of the clusters to delete.
     * @param saveContacts the [List] of [FCContact] objects to save.
     * @param saveClusters the [List] of [FCCluster] objects to save.
     * @param indexData the [List] of [IndexData] to index.
     *
     */
    fun batchImport(deleteContactIds: List<String>, deleteClusterIds: List<String>, saveContacts: List<FCContact>, saveClusters: List<FCCluster>, indexData: List<IndexData>): Completable
}
