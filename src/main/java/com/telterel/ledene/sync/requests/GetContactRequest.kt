/*
 * Fetches one contact by list id and contact id, either passed directly or taken from an existing
 * FCContact.
 */
package com.telterel.ledene.sync.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.contact.FCContact

class GetContactRequest : Request<FCContact> {
    override val urlString: String
    override val parsingStrategy: ParsingStrategy<FCContact>

    constructor(contact: FCContact) : this(contact.listId, contact.id)

    constructor(listId: String, contactId: String) : super() {
        urlString = "/v2/contactLists/$listId/$contactId"
        // The path "/data/0" points at the first entry of the reply's data array, so only one
        // contact is decoded.
        parsingStrategy = ParsingStrategy.from(FCContact::class.java, "/data/0")
    }
}
