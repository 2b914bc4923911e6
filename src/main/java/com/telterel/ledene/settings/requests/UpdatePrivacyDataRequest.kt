/*
 * POSTs a caller-supplied map as the request body to the consents update path, as a
 * NoResponseRequest.
 */
package com.telterel.ledene.settings.requests

import com.telterel.ledene.common.client.NoResponseRequest

class UpdatePrivacyDataRequest(
    data: Map<String, Any>
) : NoResponseRequest() {
    override val method = "POST"
    override val urlString = CONSENTS

    override val objectForRequestBody = data

    companion object {
        private const val CONSENTS = "/apps/v1/consents.update"
    }
}
