/*
 * Produces the contact that merging the given clusters would yield. Each cluster id is resolved to
 * a contact as soon as invoke is called, before any subscription, and clusters without a contact
 * are skipped. No contacts fails with NotFound and exactly one contact is returned unchanged. Two
 * or more contacts are sent by fullContactId in a MergePreviewRequest, whose response must emit
 * exactly one contact.
 */
package com.telterel.ledene.duplicate.usecase

import com.telterel.ledene.assistant.duplicates.requests.MergePreviewRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.model.fullContactId
import com.telterel.ledene.common.usecase.contacts.GetUabContactForClusterQuery
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Single

class GetContactMergePreviewQuery(
    private val getUabContactForClusterQuery: GetUabContactForClusterQuery,
    private val client: FullContactClient
) {
    fun invoke(clusters: List<FCCluster>): Single<FCContact> {
        val contacts =
            clusters
                .mapNotNull { cluster -> getUabContactForClusterQuery.invoke(cluster.id) }

        // A single contact needs no server-side merge preview
        return when {
            contacts.isEmpty() -> Single.error(FcException(FcException.Code.NotFound))
            contacts.size == 1 -> Single.just(contacts.first())
            else -> client.request(MergePreviewRequest(contacts.map { it.fullContactId })).singleOrError()
        }
    }
}
