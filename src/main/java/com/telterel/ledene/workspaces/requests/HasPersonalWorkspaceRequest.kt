/*
 * Describes a Boolean request for the ws-individual-hidden user setting, reading the flag at
 * /settings/ws-individual-hidden in the response.
 */
package com.telterel.ledene.workspaces.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

internal class HasPersonalWorkspaceRequest : Request<Boolean>() {

    override val urlString = "/v2/account/userSettings/ws-individual-hidden"

    override val parsingStrategy = ParsingStrategy.from(Boolean::class.java,
            "/settings/ws-individual-hidden")
}
