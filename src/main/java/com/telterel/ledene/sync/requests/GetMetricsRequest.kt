/*
 * Fetches the metrics of one contact list and decodes the reply as ContactListMetrics.
 */
package com.telterel.ledene.sync.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.common.model.ContactListMetrics

class GetMetricsRequest : Request<ContactListMetrics> {

    override val parsingStrategy: ParsingStrategy<ContactListMetrics>
    override val urlString: String
    constructor(listId: String) : super() {
        urlString = "/v2/contactLists/$listId/metrics"
        // Unlike most of the requests here, this one passes no field path to from, so no single
        // field of the reply is picked out.
        parsingStrategy = ParsingStrategy.from(ContactListMetrics::class.java)
    }
}
