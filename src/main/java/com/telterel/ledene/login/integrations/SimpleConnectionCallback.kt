/*
 * Adapts optional lambdas to GoogleApiClient connection callbacks, running the first on connect
 * and the second on suspension; a null lambda makes that event do nothing.
 */
package com.telterel.ledene.login.integrations

import android.os.Bundle
import com.google.android.gms.common.api.GoogleApiClient

public class SimpleConnectionCallback(
        private val connected: (() -> Unit)?,
        private val suspended: (() -> Unit)? = null
) : GoogleApiClient.ConnectionCallbacks {
    override fun onConnected(data: Bundle?) {
        connected?.invoke()
    }

    override fun onConnectionSuspended(status: Int) {
        suspended?.invoke()
    }
}
