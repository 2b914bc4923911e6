/*
 * Sends a DELETE for one contact, found by list id and contact id, either passed directly or read
 * from a ContactRef.
 */
package com.telterel.ledene.sync.requests

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.common.model.ContactRef

class DeleteContactRequest : NoResponseRequest {

    override val urlString: String
    override val method: String

    /**
     * Passes both ids to the other constructor, so both constructors build the same URL.
     */
    constructor(contactRef: ContactRef) : this(contactRef.listId, contactRef.contactId)

    constructor(listId: String, contactId: String) {
        urlString = "/v2/contactLists/$listId/$contactId"
        method = "DELETE"
    }
}
