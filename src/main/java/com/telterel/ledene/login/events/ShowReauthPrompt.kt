package com.telterel.ledene.login.events

import com.telterel.ledene.login.ui.ReauthHeader
import com.telterel.ledene.model.network.Scope

/**
 * Event indicating re-authentication prompt is being shown.
 */
data class ShowReauthPrompt(
    /**
     * Scope that re-auth is needed for.
     */
    val scope: Scope,
    /**
     * Header to show on the re-auth prompt.
     */
    val header: ReauthHeader
)
