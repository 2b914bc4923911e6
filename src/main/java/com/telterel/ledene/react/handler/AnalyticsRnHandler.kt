/*
 * Turns a user-event request from the script side into a TrackerEvent and passes it to the
 * AnalyticsTracker. The props must hold an "event" name and a "properties" map, and the request is
 * logged as an error if either is missing or the event name is unknown.
 */
package com.telterel.ledene.react.handler

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.react.interop.ReactCallback
import mu.KLogging

class AnalyticsRnHandler(private val analyticsTracker: AnalyticsTracker) : RnRequestHandler {
    companion object : KLogging()

    override fun handleRequest(name: String, props: Map<String, Any?>, callback: ReactCallback) = when (name) {
        "analytics/user-event" -> sendUserEvent(props, callback)
        else -> logger.error("Unsupported request sent from CLJS: $name")
    }

    /**
     * For example, properties {"a": true, "b": 1.5} keep "a" if it is a known Key, drop "b" as an
     * unsupported type, and skip unknown keys silently. The callback fires only after track
     * succeeds.
     */
    private fun sendUserEvent(props: Map<String, Any?>, callback: ReactCallback) {
        (props["properties"] as? Map<String, Any>)
                ?.mapNotNull { (key, value) ->
                    val k = Key.fromKey(key) ?: return@mapNotNull null
                    // Only String, Boolean and Int values are accepted.
                    when (value) {
                        is String -> Property.create(k, value)
                        is Boolean -> Property.create(k, value)
                        is Int -> Property.create(k, value)
                        else -> {
                            logger.error("Unsupported user event property: $value")
                            null
                        }
                    }
                }
                ?.let { (props["event"] as? String)?.let { v -> Event.fromEvent(v) } to it }
                ?.let { (event, properties) ->
                    if (event == null) null
                    else TrackerEvent(event).add(properties)
                }
                ?.let { analyticsTracker.track(it); callback() }
                ?: logger.error("sendUserEvent missing something in props ($props)")
    }
}
