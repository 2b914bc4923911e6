/*
 * Sends a PUT to the tag's own path with its new name as a parameter, and decodes no reply.
 */
package com.telterel.ledene.sync.requests

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.model.FCTag

class UpdateTagRequest(tag: FCTag) : NoResponseRequest() {

    override val urlString: String
    override val method: String
    override val params: Params

    init {
        urlString = "/v2/tags/" + tag.id
        method = "PUT"
        // Only the name goes in the parameters. The id is carried in the URL, not sent as a
        // parameter as in CreateTagRequest.
        params = super.params
                .addParam("tagName", tag.name)
    }
}
