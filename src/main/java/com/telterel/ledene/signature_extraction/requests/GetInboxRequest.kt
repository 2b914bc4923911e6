/*
 * Fetches one inbox by book id: the id is appended to /mail/inbox/book/, and the reply is parsed
 * as InboxInfo.
 */
package com.telterel.ledene.signature_extraction.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.sigex.InboxInfo

class GetInboxRequest(val bookId: String) : Request<InboxInfo>() {

    override val urlString: String = "/mail/inbox/book/" + bookId

    override val parsingStrategy: ParsingStrategy<InboxInfo> = ParsingStrategy.from(InboxInfo::class.java)

}
