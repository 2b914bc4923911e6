/*
 * Deletes one update by its clusterId in the path, expecting no parsed response.
 */
package com.telterel.ledene.assistant.updates.requests

import com.telterel.ledene.common.client.NoResponseRequest

class DeleteUpdateRequest(val clusterId: String) : NoResponseRequest() {
    override val urlString = "/v3/contactUpdates/$clusterId"
    override val method = "DELETE"
}
