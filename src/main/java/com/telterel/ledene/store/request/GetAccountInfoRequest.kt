/*
 * Describes a GET of the account endpoint, whose response is parsed into FCAccountInfo through a
 * ParsingStrategy built from that class.
 */
package com.telterel.ledene.store.request

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.FCAccountInfo

class GetAccountInfoRequest : Request<FCAccountInfo>() {

    override val parsingStrategy: ParsingStrategy<FCAccountInfo> =
        ParsingStrategy.from(FCAccountInfo::class.java)

    override val method: String
        get() = "GET"

    override val urlString: String
        get() = "/v2/account.json"

}
