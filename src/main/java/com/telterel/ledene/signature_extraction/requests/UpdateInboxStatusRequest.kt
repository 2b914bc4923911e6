/*
 * Describes a POST that sets an inbox's status by sending {"status": status} to
 * /mail/inbox/book/{bookId}/status. The reply is parsed as InboxInfo using the extra "/inbox"
 * argument. The pause and resume use cases send it with "USER_DISABLED" and "OK".
 */
package com.telterel.ledene.signature_extraction.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.sigex.InboxInfo

class UpdateInboxStatusRequest(val bookId: String, val status: String) : Request<InboxInfo>() {
    override val method: String = "POST"

    override val urlString: String = "/mail/inbox/book/" + bookId + "/status"

    override val objectForRequestBody: Map<String, String>
        get() = mapOf("status" to status)

    override val parsingStrategy: ParsingStrategy<InboxInfo> = ParsingStrategy.from(InboxInfo::class.java, "/inbox")

}
