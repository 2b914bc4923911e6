/*
 * Describes a POST to v2/contactLists that carries alias, source and type as parameters, and
 * parses the reply into CreateListResponse.
 */
package com.telterel.ledene.sync.device_contacts

import com.telterel.ledene.common.client.Params
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

class CreateListRequest(
        val alias: String,
        val source: String,
        val type: String
) : Request<CreateListResponse>() {

    override val urlString = "v2/contactLists"

    /**
     * Builds on the inherited params instead of replacing them, so anything the base Request adds
     * is kept.
     */
    override val params: Params = super.params
            .addParam("alias", alias)
            .addParam("source", source)
            .addParam("type", type)

    override val method = "POST"

    override val parsingStrategy: ParsingStrategy<CreateListResponse> = ParsingStrategy.from(CreateListResponse::class.java)
}
