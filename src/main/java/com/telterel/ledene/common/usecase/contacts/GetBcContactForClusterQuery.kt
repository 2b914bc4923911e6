/*
 * Finds the contact a cluster has in the business card list, hiding contacts flagged as deleted.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.common.usecase.lists.GetBusinessCardListQuery
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.model.contact.FCContact

class GetBcContactForClusterQuery(
    private val getBusinessCardListQuery: GetBusinessCardListQuery,
    private val contactRepo: ContactRepo
) {
    operator fun invoke(clusterId: String): FCContact? {
        // The result is null when there is no business card list, when the repo has no contact for
        // the cluster in it, or when that contact is flagged deleted.
        return getBusinessCardListQuery()?.let {
            val contact = contactRepo.getContactForCluster(clusterId, it.id)
            contact?.let { if (contact.isDeleted) null else contact }
        }
    }


}
