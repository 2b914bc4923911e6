/*
 * Holds an event waiting in a queue with its time, name and properties, and lets Jackson build it
 * from the JSON keys eventTime, event and properties.
 */
package com.telterel.ledene.analytics.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.telterel.ledene.analytics.EventName
import com.telterel.ledene.analytics.Property

data class QueuedEvent @JsonCreator constructor(
    @JsonProperty("eventTime") val timestamp: Long,
    @JsonProperty("event") val event: EventName,
    @JsonProperty("properties") val properties: List<Property<*>>
) {
    /**
     * Leaves out the timestamp.
     */
    override fun toString(): String = "QueuedEvent(event=$event, properties=$properties)"
}
