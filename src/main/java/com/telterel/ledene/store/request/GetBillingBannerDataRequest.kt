/*
 * Fetches billing banner data with a POST that declares no body object, and parses the reply into
 * BillingBannerData through a class-based ParsingStrategy.
 */
package com.telterel.ledene.store.request

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.store.data.BillingBannerData

class GetBillingBannerDataRequest : Request<BillingBannerData>() {

    override val parsingStrategy: ParsingStrategy<BillingBannerData> =
        ParsingStrategy.from(BillingBannerData::class.java)

    override val urlString: String
        get() = "/apps/v1/subscriptions.getBannerData"

    override val method: String
        get() = "POST"
}
