/*
 * Common contract for handlers that answer a named React request through the given callback.
 */
package com.telterel.ledene.react.handler

import com.fasterxml.jackson.core.JsonProcessingException
import com.telterel.ledene.react.interop.ReactCallback

interface RnRequestHandler {
    @Throws(JsonProcessingException::class)
    fun handleRequest(name: String, props: Map<String, Any?>, callback: ReactCallback)
}
