/*
 * Lists a cluster's contact references, dropping those in simple lists and ordering unified lists
 * first, then by list id and contact id.
 */
package com.telterel.ledene.common.usecase.clusters

import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.common.model.ContactRef

class GetSortedContactIdsInClusterQuery(private val contactRepo: ContactRepo, private val listRepo: ListRepo) {
    operator fun invoke(clusterId: String): List<ContactRef> {
        // Refs whose list is not found pass the filter; their null isUnified sorts after false in
        // descending order.
        return contactRepo.getContactIdsForCluster(clusterId)
            .filter { listRepo.getList(it.listId)?.type != "simple" } // Skip contacts that belong to simple lists
            .sortedWith(
                // Contacts from unified lists come first
                compareByDescending<ContactRef> { listRepo.getList(it.listId)?.isUnified }
                    .thenBy { it.listId }
                    .thenBy { it.contactId }
            )
    }
}
