/*
 * Builds a POST to the consents.update path whose body maps each consent's type key to its grant
 * flag and question version; the reply is parsed into ConsentRequestData.
 */
package com.telterel.ledene.common.account.request

import com.telterel.ledene.common.account.model.ConsentRequestData
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.account.Consent

/**
 * Creates a request to send consent data to the API
 */
class UpdateConsentsRequest(consents: List<Consent>) : Request<ConsentRequestData>() {

  override val urlString: String = "/apps/v1/consents.update"

  override val method: String = "POST"

  override val objectForRequestBody: ConsentUpdateRequestData

  override val parsingStrategy: ParsingStrategy<ConsentRequestData> =
      ParsingStrategy.from(ConsentRequestData::class.java)

  init {
    // associateBy keeps the last consent for a repeated type key, so duplicates collapse into one
    // entry.
    objectForRequestBody = ConsentUpdateRequestData(consents.associateBy(
        { consent -> consent.type.key },
        { consent -> ConsentUpdateRequestData.ConsentEntry(consent) }))
  }
}
