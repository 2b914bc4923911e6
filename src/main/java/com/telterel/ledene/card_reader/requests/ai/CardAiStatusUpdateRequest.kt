/*
 * Posts CardAiStatusUpdateData to v1/card/status and, unlike CardAiUploadRequest, declares no
 * parsing strategy for a reply.
 */
package com.telterel.ledene.card_reader.requests.ai

import com.telterel.ledene.common.client.NoResponseRequest

class CardAiStatusUpdateRequest(status: CardAiStatusUpdateData) : NoResponseRequest() {
    override val urlString: String
        get() = "v1/card/status"
    override val method: String
        get() = "POST"
    override val objectForRequestBody: CardAiStatusUpdateData = status
}
