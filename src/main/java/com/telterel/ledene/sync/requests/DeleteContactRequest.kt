package com.telterel.ledene.sync.requests

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.common.model.ContactRef

import io.reactivex.Observable

import okhttp3.Response

class DeleteContactRequest : NoResponseRequest {

    override val urlString: String
    override val method: String

    /**
     * Uses only the ref's listId and contactId.
     */
    constructor(contactRef: ContactRef) : this(contactRef.listId, contactRef.contactId)

    constructor(listId: String, contactId: String) {
        urlString = "/v2/contactLists/$listId/$contactId"
        method = "DELETE"
    }

    /**
     * The body is never read: this always emits no items and completes.
     */
    override fun parse(response: Response, mapper: ObjectMapper): Observable<Any> {
        return Observable.empty()
    }
}
