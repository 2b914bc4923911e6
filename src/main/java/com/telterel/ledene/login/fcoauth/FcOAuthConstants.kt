/*
 * Holds the client id, secret and a screen code used by the OAuth requests in this package.
 */
package com.telterel.ledene.login.fcoauth

import com.telterel.ledene.common.client.Params

object FcOAuthConstants {

    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    const val REAUTH_SCREEN_CODE = 313

    /**
     * A getter, so each access builds a new Params rather than sharing one instance across
     * requests.
     */
    val CLIENT_CREDENTIALS: Params
        get() = Params()
            .addParam("client_id", CLIENT_ID)
            .addParam("client_secret", CLIENT_SECRET)
}
