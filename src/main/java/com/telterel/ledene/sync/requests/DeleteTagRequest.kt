/*
 * Sends a DELETE to the path of the given tag id, and decodes no reply.
 */
package com.telterel.ledene.sync.requests

import com.telterel.ledene.common.client.NoResponseRequest

class DeleteTagRequest(tagId: String) : NoResponseRequest() {

    override val method: String
    override val urlString: String

    init {
        method = "DELETE"
        urlString = "/v2/tags/$tagId"
    }
}
