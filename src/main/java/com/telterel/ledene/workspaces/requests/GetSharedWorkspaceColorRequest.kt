/*
 * Describes a String request whose settings key embeds the workspace id in both the URL and the
 * parsing path; for example, id 42 gives ws-color-42.
 */
package com.telterel.ledene.workspaces.requests

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request

internal class GetSharedWorkspaceColorRequest(
        workspaceId: String,
) : Request<String>() {

    override val urlString = "/v2/account/userSettings/ws-color-$workspaceId"

    override val parsingStrategy = ParsingStrategy.from(String::class.java,
            "/settings/ws-color-$workspaceId")
}
