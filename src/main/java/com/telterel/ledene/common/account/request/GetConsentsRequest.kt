/*
 * Describes a POST call to the consents.get path whose response is parsed into ConsentRequestData
 * by a strategy built from that class.
 */
package com.telterel.ledene.common.account.request

import com.telterel.ledene.common.account.model.ConsentRequestData
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class GetConsentsRequest : Request<ConsentRequestData>() {
  override val urlString: String = "/apps/v1/consents.get"

  override val method: String = "POST"

  override val parsingStrategy: ParsingStrategy<ConsentRequestData> =
      ParsingStrategy.from(ConsentRequestData::class.java)
}
