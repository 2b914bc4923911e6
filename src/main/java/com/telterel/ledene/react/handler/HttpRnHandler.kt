/*
 * Serves the "http/execute" request from the React side by turning loosely typed props into an
 * HttpRnRequest, running it through the injected client and replying through the callback.
 * parseRequest and auth check the props and fill in defaults; execute subscribes to the result and
 * sends one map keyed "response" or "error".
 */
package com.telterel.ledene.react.handler

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.react.interop.ReactCallback
import io.reactivex.schedulers.Schedulers
import mu.KLogging

class HttpRnHandler(
        private val client: FullContactClient,
        private val objectMapper: ObjectMapper
) : RnRequestHandler {

    companion object : KLogging()

    /**
     * Names other than "http/execute" are ignored, with no log and no callback.
     */
    override fun handleRequest(name: String, props: Map<String, Any?>, callback: ReactCallback) {
        when (name) {
            "http/execute" -> execute(props, callback)
        }
    }

    private fun execute(props: Map<String, Any?>, callback: ReactCallback) {
        // If parsing fails, or client.request returns null so the let yields null, the elvis
        // branch replies "Invalid props"; callbacks otherwise run on the IO scheduler.
        parseRequest(props)?.let {
            client.request(it)?.observeOn(Schedulers.io())?.subscribe({ response ->
                callback.invoke(mapOf("response" to response))
            }, { error ->
                callback.invoke(mapOf("error" to error.toString()))
            })
        } ?: callback.invoke(mapOf("error" to "Invalid props"))
    }

    private fun auth(props: Map<String, Any?>): Request.AuthMechanism {
        return when (props["auth"] as? String) {
            "none" -> Request.AuthMechanism.None
            "apiKey" -> Request.AuthMechanism.ApiKey
            else -> Request.AuthMechanism.AccessToken
        }
    }

    private fun parseRequest(props: Map<String, Any?>): HttpRnRequest? {
        val uriString = (props["uri"] as? String)?.let {
            if (it.isNotBlank()) it else null
        } ?: return null
        val method = props["method"] as? String ?: "GET"
        // A String body passes through as-is; any other non-null value is serialized to JSON, so a
        // map of a to 1 becomes {"a":1}.
        val body = props["body"]?.let { it as? String ?: objectMapper.writeValueAsString(it) }

        return HttpRnRequest(uriString, method, body, auth(props))
    }
}
