/*
 * Describes a POST to the contact-updates apply endpoint for one address book, whose String result
 * is parsed with ParsingStrategy.string keyed on jobId.
 */
package com.telterel.ledene.assistant.updates.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class ApplyAllUpdatesRequest(addressBookId: String) : Request<String>() {
    override val urlString = "/v3/contactUpdates/apply"
    override val method = "POST"

    override val params = super.params.addParam("addressBookId", addressBookId)

    override val parsingStrategy = ParsingStrategy.string("jobId")
}
