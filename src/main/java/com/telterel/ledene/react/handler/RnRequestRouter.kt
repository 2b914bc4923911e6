/*
 * Dispatches each named request from the React side, first to handlers registered at runtime by
 * exact name and otherwise to a fixed handler picked by the name's prefix before the first slash.
 * Runtime handlers sit in eventMap as weak references, so they act only while their registrant
 * keeps a strong reference to the lambda. The static handlers are injected lazily and built on
 * first use.
 */
package com.telterel.ledene.react.handler

import com.telterel.ledene.react.interop.ReactCallback
import java.lang.ref.WeakReference
import mu.KLogging

typealias EventHandler<A, B, R> = (A, B) -> R

class RnRequestRouter(
        private val absRnHandler: dagger.Lazy<AbsRnHandler>,
        private val accountHandler: dagger.Lazy<AccountHandler>,
        private val analyticsRnHandler: dagger.Lazy<AnalyticsRnHandler>,
        private val httpRnHandler: dagger.Lazy<HttpRnHandler>,
        private val localSettingsRnHandler: dagger.Lazy<LocalSettingsRnHandler>,
        private val settingsRnHandler: dagger.Lazy<SettingsRnHandler>
) {

    companion object : KLogging()

    private val eventMap = mutableMapOf<String, WeakReference<EventHandler<Map<String, Any?>, ReactCallback, Unit>>>()

    fun addHandlers(handlers: Map<String, EventHandler<Map<String, Any?>, ReactCallback, Unit>>) {
        for ((name, handler) in handlers) {
            logger.debug { "Adding handler for $name" }
            eventMap.put(name, WeakReference(handler))
        }
    }

    fun removeHandlers(handlers: Iterable<String>) {
        for (name in handlers) {
            logger.debug { "Removing handler for $name" }
            eventMap.remove(name)
        }
    }

    fun handleRequest(name: String, properties: Map<String, Any?>, callback: ReactCallback) {
        // handled is true whenever a live handler ran, since invoke returns Unit; an unregistered
        // name or a collected reference falls through to the static handlers.
        val handled = eventMap[name]?.let {
            it.get()?.invoke(properties, callback)
        } != null

        if (!handled) {
            handleStaticRequest(name, properties, callback)
        }
    }

    private fun handleStaticRequest(name: String, props: Map<String, Any?>, callback: ReactCallback) {
        // split always yields at least one element, so "http/execute" selects "http" and a name
        // without a slash is matched whole.
        val handler = when (name.split('/').firstOrNull()) {
            "local-settings" -> localSettingsRnHandler.get()
            "settings" -> settingsRnHandler.get()
            "account" -> accountHandler.get()
            "abs" -> absRnHandler.get()
            "analytics" -> analyticsRnHandler.get()
            "http" -> httpRnHandler.get()
            else -> null
        }

        handler?.handleRequest(name, props, callback) ?: logger.error("Unsupported request sent from CLJS: $name")
    }
}
