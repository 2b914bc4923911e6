/*
 * Describes a GET to the referrals endpoint whose response is parsed into ReferralData through a
 * ParsingStrategy built from that class.
 */
package com.telterel.ledene.settings.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.settings.data.ReferralData

class ReferralDataRequest : Request<ReferralData>() {
    override val urlString = "/v1/referrals"

    override val method = "GET"

    override val parsingStrategy: ParsingStrategy<ReferralData> = ParsingStrategy.from(ReferralData::class.java)
}
