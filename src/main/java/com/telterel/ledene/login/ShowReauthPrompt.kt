/*
 * Pairs a Scope with a ReauthHeader in one immutable data class.
 */
package com.telterel.ledene.login

import com.telterel.ledene.login.ui.ReauthHeader
import com.telterel.ledene.model.network.Scope

data class ShowReauthPrompt(val scope: Scope, val header: ReauthHeader)
