/*
 * Exposes a React Native module named "Interop" whose one method forwards a named request from JS
 * to the request router. The bridge's ReadableMap props are first deep-copied into plain Kotlin
 * maps, lists and scalars by the private iterate, unwrap and copy extensions, and the callback is
 * wrapped in ReactCallback.
 */
package com.telterel.ledene.react.interop

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.fasterxml.jackson.core.JsonProcessingException
import com.telterel.ledene.react.handler.RnRequestRouter
import java.io.Serializable
import kotlin.jvm.Throws

class RnInteropModule(
        context: ReactApplicationContext,
        private val delegate: RnRequestRouter
) : ReactContextBaseJavaModule(context) {

    override fun getName() = "Interop"

    @ReactMethod
    @Throws(JsonProcessingException::class)
    fun request(name: String, props: ReadableMap?, callback: Callback?) {
        // Null props become an empty map, so the router never receives null.
        delegate.handleRequest(name, props?.copy() ?: mapOf(), ReactCallback(callback))
    }

    // copy utils
    // <editor-fold>

    private fun ReadableMap.iterate() = Iterable {
        object : Iterator<Pair<String, Dynamic>> {
            private val iterator = keySetIterator()
            override fun hasNext() = iterator.hasNextKey()
            override fun next() = iterator.nextKey().let { it to getDynamic(it) }
        }
    }

    private fun ReadableArray.iterate() = Iterable {
        object : Iterator<Dynamic> {
            /**
             * The size is read once, when iteration starts.
             */
            private val size = size()
            private var nextItemIndex = 0
            override fun hasNext() = nextItemIndex < size
            override fun next() = getDynamic(nextItemIndex++)
        }
    }

    /**
     * A missing type yields null, the same as ReadableType.Null.
     */
    private fun Dynamic.unwrap(): Serializable? = when (type ?: return null) {
        ReadableType.Null -> null
        ReadableType.Boolean -> asBoolean()
        // Every number comes back as a Double, so a JS 3 arrives as 3.0.
        ReadableType.Number -> asDouble()
        ReadableType.String -> asString()
        // Nested maps and arrays recurse through copy, so no bridge objects remain in the result.
        ReadableType.Map -> asMap().copy()
        ReadableType.Array -> asArray().copy()
    }

    private fun ReadableArray.copy() = iterate().mapTo(ArrayList()) { it.unwrap() }

    /**
     * LinkedHashMap keeps keys in the order the key iterator returned them.
     */
    private fun ReadableMap.copy() = iterate().map { it.first to it.second.unwrap() }.toMap(LinkedHashMap())

    // </editor-fold>
}
