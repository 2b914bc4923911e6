/*
 * Posts an apply for one update, addressed by its clusterId in the path, with an empty body and no
 * parsed response.
 */
package com.telterel.ledene.assistant.updates.requests

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.updates.model.ContactUpdate

class ApplyUpdateRequest(update: ContactUpdate) : NoResponseRequest() {
    override val urlString = "/v3/contactUpdates/${update.clusterId}/apply"
    override val method = "POST"
    override val objectForRequestBody = ""
}
