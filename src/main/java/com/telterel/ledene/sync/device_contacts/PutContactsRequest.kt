/*
 * Sends contacts with a PUT to the list named by listId, and pairs each contact id with an
 * If-None-Match: * header entry.
 */
package com.telterel.ledene.sync.device_contacts

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.contact.FCContact

class PutContactsRequest(
        val listId: String,
        val contacts: List<FCContact>
) : Request<Unit>() {

    override val urlString = "/v2/contactLists/$listId"

    override val method = "PUT"

    // The body is not read; Unit marks success (the default strategy's null fails in Observable.just).
    override val parsingStrategy: ParsingStrategy<Unit?> = ParsingStrategy.empty<Unit>().map { Unit }

    /**
     * toMap keeps the last pair for a repeated key, so contacts that share an id end up with a
     * single header entry.
     */
    override val objectForRequestBody: Map<String, Any?> = mapOf(
                "data"    to contacts,
                "headers" to contacts.map { Pair(it.id, mapOf("If-None-Match" to "*"))  }.toMap()
        )
}
