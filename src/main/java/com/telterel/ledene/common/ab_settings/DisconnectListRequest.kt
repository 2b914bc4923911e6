/*
 * Sends a DELETE for one contact list by its ID and expects no response body.
 */
package com.telterel.ledene.common.ab_settings

import com.telterel.ledene.common.client.NoResponseRequest

class DisconnectListRequest(listId: String) : NoResponseRequest() {
    override val method = "DELETE"
    override val urlString = "/v2/contactLists/$listId"
}
