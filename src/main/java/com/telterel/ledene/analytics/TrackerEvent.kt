/*
 * Builds one analytics event as an event name plus an ordered list of properties that may repeat
 * keys, with fluent add and remove calls that return the same instance. Two flags, set by
 * trackSource and trackWorkspaceType, ask the tracker to append source and workspace-type
 * properties at the time the event is tracked.
 */
package com.telterel.ledene.analytics

import com.telterel.ledene.analytics.impl.AppAnalyticsTracker

class TrackerEvent private constructor(val event: EventName) {

    /**
     * Properties are appended in origin, type, action order, skipping nulls; the list is already
     * initialized when this body runs.
     */
    constructor(
        event: Event,
        origin: Origin? = null,
        type: Type? = null,
        action: Action? = null
    ) : this(event as EventName) {
        origin?.apply { _properties.add(Property.origin(this)) }
        type?.apply { _properties.add(Property.type(this)) }
        action?.apply { _properties.add(Property.action(this)) }
    }

    constructor(event: Screen) : this(event as EventName)

    private val _properties = mutableListOf<Property<*>>()

    /**
     * Returns a copy, so callers cannot change the event's own list.
     */
    val properties get() = _properties.toList()

    var requiresSource: Boolean = false
        private set
    var requiresWorkspaceType: Boolean = false
        private set

    override fun toString(): String {
        // An event named "x" with properties a=1 and b=2 prints as x:{"a":"1", "b":"2"}.
        return event.value + ":{" + properties.joinToString { (key, value) ->
            "\"$key\":\"$value\""
        } + "}"
    }

    fun add(property: Property<*>) = apply { _properties.add(property) }

    fun add(properties: List<Property<*>>) = apply { _properties.addAll(properties) }

    fun add(key: String, value: String) = apply { _properties.add(Property.create(key, value)) }

    fun add(key: Key, value: String) = add(key.key, value)

    fun add(key: Key, value: Int) = apply { _properties.add(Property.create(key, value)) }

    fun add(key: Key, value: Boolean) = apply { _properties.add(Property.create(key, value)) }

    /**
     * Drops every property with this key, including duplicates.
     */
    fun remove(key: Key) = apply {
        _properties.removeAll { it.key == key.key }
    }

    fun addSource(source: String) = apply {
        val normalizedSource = AppAnalyticsTracker.normalizeString(source)
        add(Key.Source, normalizedSource)
    }

    fun addSource(screen: Screen) = apply {
        val normalizedSource = AppAnalyticsTracker.normalizeString(screen.value)
        add(Key.Source, normalizedSource)
    }

    /**
     * Null means the source is filled in later from the tracker's current screen.
     */
    fun addSourceOrTrackCurrent(source: String?) = apply {
        if (source == null) trackSource()
        else addSource(source)
    }

    fun trackSource() = apply {
        this.requiresSource = true
    }

    fun trackWorkspaceType() = apply {
        this.requiresWorkspaceType = true
    }
}
