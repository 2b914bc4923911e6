/*
 * Describes a request for one page of a contact list, read through a cursor, and decodes the reply
 * into a Response with the contacts and the next cursor tag. The init block fixes every property
 * from the constructor arguments.
 */
package com.telterel.ledene.sync.requests

import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.contact.FCContact

class ContactCursorRequest(listId: String, cursor : String?, excludeDeleted : Boolean = false) : Request<ContactCursorRequest.Response>() {
    override val urlString: String
    override val params: Params
    override val parsingStrategy: ParsingStrategy<Response>

    data class Response (
        val data: List<FCContact>?,
        val nextCursorETag : String?
    )

    init {
        // A null cursor adds nothing after "cursor/", so list "a" with no cursor gives
        // "/v2/contactLists/a/cursor/".
        urlString = "/v2/contactLists/$listId/cursor/${cursor ?: ""}"
        // Linked contacts are always left out, and the page size goes as the string "999".
        params = Params()
            .addParam("linkedContacts", false)
            .addParam("size", "999")
            .addParam("excludeDeleted", excludeDeleted)
        parsingStrategy = ParsingStrategy.from(Response::class.java)
    }
}
