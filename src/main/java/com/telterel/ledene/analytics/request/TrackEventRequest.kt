/*
 * Builds the POST request that uploads a single analytics event to /v1/userEvents with the
 * authentication mechanism given by the caller. The JSON body holds the event name and, when there
 * are any, a flat object of the typed properties. The body is rebuilt on each subscription, and
 * only string, int and boolean properties reach it.
 */
package com.telterel.ledene.analytics.request

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.telterel.ledene.analytics.EventName
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.Option
import io.reactivex.Observable
import okhttp3.RequestBody

class TrackEventRequest(
    val event: EventName,
    val properties: List<Property<*>>,
    authMechanism: Request.AuthMechanism,
) : NoResponseRequest(authMechanism) {

    override val urlString: String = "/v1/userEvents"
    override val method: String = "POST"

    /**
     * Fixed at false, since only this class can set it.
     */
    override var trackApiErrors: Boolean = false
        private set

    /**
     * Deferred, so the body is built when subscribed rather than when the request is constructed.
     * For example, event "x" with no properties yields {"event":"x"}.
     */
    override fun getRequestBody(objectMapper: ObjectMapper): Observable<Option<RequestBody>> = Observable.defer {
        val body = objectMapper.createObjectNode()
            .also { node ->
                node.put("event", event.value)
                // An empty list omits the "properties" key entirely instead of sending an empty
                // object.
                if (properties.isNotEmpty()) {
                    node.set<ObjectNode>("properties", makePropertiesNode(objectMapper))
                }
            }
            .let { node ->
                RequestBody.create(FullContactClient.MEDIA_TYPE_JSON, node.toString()).let { Option.of(it) }
            }
        Observable.just(body)
    }

    /**
     * Any other property type is skipped without error. When two properties share a key, the later
     * put replaces the earlier value.
     */
    private fun makePropertiesNode(objectMapper: ObjectMapper) = objectMapper.createObjectNode()
        .also { node ->
            properties.forEach { prop ->
                when (prop) {
                    is Property.StringProperty -> node.put(prop.key, prop.value)
                    is Property.IntProperty -> node.put(prop.key, prop.value)
                    is Property.BooleanProperty -> node.put(prop.key, prop.value)
                    else -> { }
                }
            }
        }

    /**
     * The auth mechanism and request body are left out of this text.
     */
    override fun toString(): String {
        return "TrackEventRequest(event=$event, properties=$properties)"
    }
}
