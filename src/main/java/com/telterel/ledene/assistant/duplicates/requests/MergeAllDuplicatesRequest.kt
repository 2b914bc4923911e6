/*
 * POSTs a merge-all call for one address book by splicing its ID into the path, and returns the
 * batchId string parsed from the response.
 */
package com.telterel.ledene.assistant.duplicates.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class MergeAllDuplicatesRequest(addressBookId: String) : Request<String>() {

    override val method = "POST"

    override val urlString = "/v2/contactLists/" + addressBookId + "/_mergeAll"

    override val parsingStrategy: ParsingStrategy<String> = ParsingStrategy.string("batchId")
}
