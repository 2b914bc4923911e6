/*
 * Looks up the contact tied to a cluster inside the unified list, and returns null when there is
 * no unified list, no such contact, or the contact is marked deleted.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.contact.FCContact

class GetUabContactForClusterQuery(
    private val contactRepo: ContactRepo,
    private val listRepo: ListRepo
) {

    operator fun invoke(clusterId: String): FCContact? {
        val uabListId = listRepo.getUnifiedList()?.id
        return uabListId?.let { contactRepo.getContactForCluster(clusterId, it) }?.takeIf { !it.isDeleted }
    }
}
