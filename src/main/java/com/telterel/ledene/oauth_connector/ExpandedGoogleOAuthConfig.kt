package com.telterel.ledene.oauth_connector

/**
 * Google OAuth config with an additional scope for full mail access.
 * */
class ExpandedGoogleOAuthConfig : GoogleOAuthConfig() {

    /**
     * Appends to the parent's scopes, so requests ask for all three scopes.
     */
    override val scopes: Array<String> = super.scopes.plus("https://mail.google.com/")

}
