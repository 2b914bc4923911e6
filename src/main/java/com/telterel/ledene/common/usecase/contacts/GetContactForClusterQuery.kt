/*
 * Resolves a cluster's contact, preferring getUabContactForClusterQuery and falling back to the
 * business card lookup only when the first returns null.
 */
package com.telterel.ledene.common.usecase.contacts

import com.telterel.ledene.model.contact.FCContact

import mu.KLogging

class GetContactForClusterQuery(
    private val getUabContactForClusterQuery: GetUabContactForClusterQuery,
    private val getBcContactForClusterQuery: GetBcContactForClusterQuery
) {


    companion object : KLogging()

    operator fun invoke(clusterId: String): FCContact? {

        val contact = getUabContactForClusterQuery(clusterId) ?: getBcContactForClusterQuery(clusterId)
        /**
         * A deleted first result produces null without trying the fallback.
         */
        return contact?.let { contact.takeIf { !contact.isDeleted } }
    }

}
