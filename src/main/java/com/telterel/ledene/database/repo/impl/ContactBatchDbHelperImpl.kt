/*
 * Runs a combined import of contact and cluster changes through one ContactBatchDao call. Contacts
 * are turned into entities using the injected ObjectMapper, and clusters into ClusterEntity rows.
 * The deletion id lists and index data are passed through unchanged, and the work is wrapped in a
 * Completable that goes through background().
 */
package com.telterel.ledene.database.repo.impl

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.database.dao.ContactBatchDao
import com.telterel.ledene.database.entity.ClusterEntity
import com.telterel.ledene.database.entity.ContactEntity
import com.telterel.ledene.database.model.IndexData
import com.telterel.ledene.database.repo.ContactBatchDbHelper
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Completable

class ContactBatchDbHelperImpl constructor(
    dao: ContactBatchDao,
    private val objectMapper: ObjectMapper
) : RoomRepo<ContactBatchDao>(dao), ContactBatchDbHelper {

    override fun batchImport(
        deleteContactIds: List<String>,
        deleteClusterIds: List<String>,
        saveContacts: List<FCContact>,
        saveClusters: List<FCCluster>,
        indexData: List<IndexData>
    ): Completable {
        // fromAction defers both the entity conversion and the DAO call until subscription and
        // repeats them on each subscription. An exception from either surfaces as the
        // Completable's error.
        return Completable.fromAction {
            dao.batchImport(
                deleteContactIds = deleteContactIds,
                deleteClusterIds = deleteClusterIds,
                saveContacts = saveContacts.map { ContactEntity(it, objectMapper) },
                saveClusters = saveClusters.map { ClusterEntity(it) },
                indexData = indexData
            )
        }.background()
    }
}
