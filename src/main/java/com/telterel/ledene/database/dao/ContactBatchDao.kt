package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.telterel.ledene.database.dao.search.SearchServiceDao
import com.telterel.ledene.database.entity.ClusterEntity
import com.telterel.ledene.database.entity.ContactEntity
import com.telterel.ledene.database.model.IndexData

@Dao
abstract class ContactBatchDao : SearchServiceDao(), ClusterDao, ContactDao {

    /**
     * All steps share one transaction, so a failure in any step rolls back the deletes as well.
     */
    @Transaction
    open fun batchImport(deleteContactIds: List<String>, deleteClusterIds: List<String>, saveContacts: List<ContactEntity>, saveClusters: List<ClusterEntity>, indexData: List<IndexData>) {
        // Deletes run before saves. An id that is in both a delete list and a save list therefore
        // ends up saved.
        deleteContactsByIds(deleteContactIds)
        // Completables are lazy, so blockingAwait() makes them run now, on this thread and inside
        // the transaction, and rethrows their error.
        deleteClusters(deleteClusterIds).blockingAwait()
        // Re-indexed clusters lose their old rows first: the FTS SearchEntry table has no key that
        // INSERT OR REPLACE could replace on, so an updated contact would stay findable by old text.
        removeClustersById(deleteClusterIds + indexData.map { it.clusterId })
        saveContacts(saveContacts)
        saveClusters(saveClusters).blockingAwait()
        for (data in indexData) insert(data)
    }
    /**
     * Resolves the clear() inherited from both ClusterDao and ContactDao. Here it does nothing, so
     * no table is emptied.
     */
    override fun clear() { }
}
