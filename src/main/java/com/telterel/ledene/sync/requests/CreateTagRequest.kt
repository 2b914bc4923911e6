/*
 * Sends a POST to the tags endpoint with the tag's name and id as parameters, and decodes no
 * reply.
 */
package com.telterel.ledene.sync.requests

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.common.client.Params
import com.telterel.ledene.model.FCTag

class CreateTagRequest(tag: FCTag) : NoResponseRequest() {

    override val method: String
    override val urlString: String
    override val params: Params

    init {
        method = "POST"
        urlString = "/v2/tags"
        // Adds to the parameters from NoResponseRequest instead of starting from a new Params.
        params = super.params
                .addParam("tagName", tag.name)
                .addParam("tagUUID", tag.id)
    }
}
