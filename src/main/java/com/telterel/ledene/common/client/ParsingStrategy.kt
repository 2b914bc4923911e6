package com.telterel.ledene.common.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.Response

abstract class ParsingStrategy<out T> {

    /**
     * Apply a function to the parsed value.
     */
    fun <R> map(f: ((T?) -> R?)): ParsingStrategy<R> {
        // Captured so the anonymous strategy below calls the outer parser, not itself.
        val strategy = this
        return object : ParsingStrategy<R>() {
            override fun parse(response: Response, mapper: ObjectMapper): R? {
                // f also receives null when the inner strategy yields null, so it must handle null
                // input.
                return f(strategy.parse(response, mapper))
            }
        }
    }

    /**
     * Parse a response body.
     */
    abstract fun parse(response: Response, mapper: ObjectMapper): @UnsafeVariance T?

    companion object {
        /**
         * Ignore the response and always return `null`.
         */
        @JvmStatic
        fun <T> empty(): ParsingStrategy<T> = object : ParsingStrategy<T>() {
            override fun parse(response: Response, mapper: ObjectMapper): T? = null
        }

        /**
         * Parse the response body into the specified class.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> from(klass: Class<T>, root: String? = null): ParsingStrategy<T> = object : ParsingStrategy<T>() {
            override fun parse(response: Response, mapper: ObjectMapper): T? {
                val node = getNode(response, mapper, root)
                return mapper.readValue(node?.traverse(), klass)
            }
        }

        // Same as the Class overload, but a TypeReference keeps generic arguments such as
        // List<String>.
        @JvmStatic
        @JvmOverloads
        fun <T> from(typeReference: TypeReference<T>, root: String? = null): ParsingStrategy<T> = object : ParsingStrategy<T>() {
            override fun parse(response: Response, mapper: ObjectMapper): T? {
                val node = getNode(response, mapper, root)
                return mapper.readValue(node?.traverse(), typeReference)
            }
        }

        /**
         * Parse the response body into `T`.
         */
        inline fun <reified T> from(): ParsingStrategy<T> = from(object : TypeReference<T>() {})

        /**
         * Parse the response body into `T`, but scoped under the given object root.
         * This is useful when responses are rooted under a root node.
         *
         * ```json
         * {
         *   "results": [1, 2, 3]
         * }
         * ```
         *
         * or
         *
         * ```json
         * {
         *   "data": {
         *     "err_code": 0,
         *     "err_msg": "",
         *     "results": ["a", "b", "c"]
         *   }
         * }
         * ```
         *
         * or JSON Pointers (incl. array index support) can be used
         *
         * ```
         * [ [1, "2", 3], [4, "5a", 6], [7, "8b", 9] ]
         *
         * /0/1
         *
         * "2"
         * ```
         */
        inline fun <reified T> from(root: String): ParsingStrategy<T> = object : ParsingStrategy<T>() {
            override fun parse(response: Response, mapper: ObjectMapper): T? {
                val node = getNode(response, mapper, root)
                // The TypeReference is built inside the inline reified function so T's full
                // generic type survives erasure.
                return mapper.readValue(node?.traverse(), object : TypeReference<T>() {})
            }
        }

        /**
         * Strips the response and returns a valid `JsonNode` containing response data.
         */
        @JvmStatic
        fun raw(root: String): ParsingStrategy<JsonNode> = object : ParsingStrategy<JsonNode>() {
            override fun parse(response: Response, mapper: ObjectMapper): JsonNode? = getNode(response, mapper, root)
        }

        /**
         * Returns the response body as a `String`.
         */
        @JvmStatic
        fun string(): ParsingStrategy<String> = object : ParsingStrategy<String>() {
            // Reads the entire body as text and ignores the mapper.
            override fun parse(response: Response, mapper: ObjectMapper): String? = response.body?.string()
        }

        /**
         * Returns the response as a `String`, but scoped under the given root.
         */
        @JvmStatic
        fun string(root: String): ParsingStrategy<String> = object : ParsingStrategy<String>() {
            override fun parse(response: Response, mapper: ObjectMapper): String? {
                val node = getNode(response, mapper, root)
                // The node at root must deserialize as a String.
                return mapper.readValue(node?.traverse(), String::class.java)
            }
        }

        // Published because the inline of(root) calls it from code compiled into callers.
        @PublishedApi
        internal fun getNode(response: Response, mapper: ObjectMapper, root: String?): JsonNode? {
            // Streams the body, which OkHttp lets a response read only once, so one parse per
            // response.
            val reader = response.body?.charStream()
            return getNode(mapper.readTree(reader), root)
        }

        private fun getNode(node: JsonNode?, path: String?): JsonNode? {
            var current = node
            // A null or empty path means the whole document.
            val keyPath = path?.takeUnless { it.isEmpty() }
            if (keyPath != null) {
                // A leading slash selects JSON Pointer syntax, so "/0/1" indexes into arrays; any
                // other string is one top-level key and is not split on dots.
                val next = if (keyPath.startsWith("/")) {
                    // treat as JSON Pointer
                    current?.at(keyPath)
                } else {
                    // treat as object key path
                    current?.get(keyPath)
                }
                // An absent key makes get() return null, leaving the whole document as the result;
                // at() returns Jackson's missing node instead of null, so an unmatched pointer
                // does not fall back.
                if (next != null) current = next
            }
            return current
        }
    }
}
