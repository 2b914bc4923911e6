/*
 * Describes account deactivation as a POST to the auth deactivate path, tagged with the Account
 * scope and the Deactivate reauth header.
 */
package com.telterel.ledene.account.requests

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.login.ui.ReauthHeader
import com.telterel.ledene.model.network.Scope

class CloseAccountRequest : NoResponseRequest() {
    override val urlString: String = "/auth/deactivate"
    override val method: String = "POST"
    override val scope: Scope = Scope.Account
    override val reauthHeader = ReauthHeader.Deactivate
}
