/*
 * Describes a GET-style request to /v2/contactLists that asks for a fixed set of list fields and
 * parses the response's "lists" entry into FCContactList objects.
 */
package com.telterel.ledene.common.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.list.FCContactList

class GetListsRequest : Request<List<FCContactList>>() {

    override val urlString = "/v2/contactLists"

    override val params: Params = super.params.addParam("fields", FIELDS)

    /**
     * The anonymous TypeReference subclass keeps the generic List element type available to
     * Jackson at runtime.
     */
    override val parsingStrategy: ParsingStrategy<List<FCContactList>> = ParsingStrategy.from(object: TypeReference<List<FCContactList>>() {}, "lists")

    companion object {
        val FIELDS = listOf("id", "type", "alias", "externalId", "count", "lastContactETag", "syncMode", "symmetricSync", "syncStatus").joinToString(",")
    }
}
