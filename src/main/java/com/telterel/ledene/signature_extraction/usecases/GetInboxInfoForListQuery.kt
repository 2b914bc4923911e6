/*
 * Fetches the inbox for a list id by sending a GetInboxRequest through the client and returning
 * its Observable of InboxInfo unchanged.
 */
package com.telterel.ledene.signature_extraction.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.signature_extraction.requests.GetInboxRequest

import io.reactivex.Observable

class GetInboxInfoForListQuery(private val client: FullContactClient) {

    operator fun invoke(listId: String): Observable<InboxInfo> {
        return client.request(GetInboxRequest(listId))
    }
}
