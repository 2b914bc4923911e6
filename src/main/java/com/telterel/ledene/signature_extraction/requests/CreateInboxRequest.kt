/*
 * Describes a POST to /mail/inbox/create whose body is the given InboxInfo and whose reply is
 * parsed into a PostResponse. UpdateSigexStatusAction sends it through the client to create a
 * mailbox.
 */
package com.telterel.ledene.signature_extraction.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.signature_extraction.data.PostResponse

class CreateInboxRequest(inboxInfo: InboxInfo) : Request<PostResponse>() {
    override val method: String = "POST"

    override val urlString: String = "/mail/inbox/create"

    override val objectForRequestBody: InboxInfo = inboxInfo

    override val parsingStrategy: ParsingStrategy<PostResponse> = ParsingStrategy.from(PostResponse::class.java)
}
