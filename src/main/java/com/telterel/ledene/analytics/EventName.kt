/*
 * Common supertype for Screen and Event names. Jackson writes an "@type" property holding "Screen"
 * or "Event" and reads it back to choose the concrete class.
 */
package com.telterel.ledene.analytics

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "@type"
)
@JsonSubTypes(
    JsonSubTypes.Type(value = Screen::class, name = "Screen"),
    JsonSubTypes.Type(value = Event::class, name = "Event")
)
interface EventName {

    val value: String

}
