/*
 * Pauses an inbox by sending an UpdateInboxStatusRequest with status "USER_DISABLED" for the given
 * id. It returns the client's Observable of the updated InboxInfo.
 */
package com.telterel.ledene.signature_extraction.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.signature_extraction.requests.UpdateInboxStatusRequest

import io.reactivex.Observable

class PauseSigexListQuery(private val client: FullContactClient) {

    operator fun invoke(sigexListId: String): Observable<InboxInfo> {
        return client.request(UpdateInboxStatusRequest(bookId = sigexListId, status = "USER_DISABLED"))
    }

}
