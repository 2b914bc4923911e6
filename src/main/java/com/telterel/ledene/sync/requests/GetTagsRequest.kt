/*
 * Fetches every tag and decodes the reply as a list of FCTag.
 */
package com.telterel.ledene.sync.requests

import com.fasterxml.jackson.core.type.TypeReference
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.FCTag

class GetTagsRequest : Request<List<FCTag>>() {
    override val parsingStrategy: ParsingStrategy<List<FCTag>>
    override val urlString: String

    init {
        this.urlString = "/v2/tags"
        // The TypeReference subclass keeps the List<FCTag> element type, and "tags" names the
        // field of the reply that holds the list.
        this.parsingStrategy = ParsingStrategy.from(object : TypeReference<List<FCTag>>() {}, "tags")
    }
}
