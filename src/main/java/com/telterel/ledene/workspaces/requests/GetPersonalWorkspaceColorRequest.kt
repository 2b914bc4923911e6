/*
 * Describes a String request for the ws-color-ind user setting, reading the value at the matching
 * /settings path of the response.
 */
package com.telterel.ledene.workspaces.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

internal class GetPersonalWorkspaceColorRequest : Request<String>() {

    override val urlString = "/v2/account/userSettings/ws-color-ind"

    override val parsingStrategy = ParsingStrategy.from(String::class.java,
            "/settings/ws-color-ind")
}
