/*
 * Fetches the user's contact lists from the server as a single list.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.requests.GetListsRequest
import com.telterel.ledene.model.list.FCContactList
import io.reactivex.Single

class GetContactListsQuery(private val client: FullContactClient) {

    operator fun invoke(): Single<List<FCContactList>> {
        // singleOrError fails if the request emits no list or more than one.
        return client.request(GetListsRequest()).singleOrError()
    }
}
