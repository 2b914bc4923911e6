/*
 * Accepts any settings request and does nothing, never invoking the callback.
 */
package com.telterel.ledene.react.handler

import com.telterel.ledene.react.interop.ReactCallback

class SettingsRnHandler : RnRequestHandler {
    override fun handleRequest(name: String, props: Map<String, Any?>, callback: ReactCallback) {
    }
}
