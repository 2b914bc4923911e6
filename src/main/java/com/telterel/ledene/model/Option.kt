/*
 * Optional-value type with two cases: Some holds a value and None holds nothing. Values enter
 * through of, which turns null into None. Chains of map, filter and flatMap pass the value along
 * and stop at the first None. or, fold and match then pull out a result or a fallback. Iteration
 * yields zero or one element through OptionIterator.
 */
package com.telterel.ledene.model

import java.io.Serializable

import org.slf4j.Logger

sealed class Option<T> : Iterable<T>, Serializable {

    /**
     * Both subclasses below override this, so the throwing version is not what they use.
     */
    override fun iterator(): Iterator<T> = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    abstract fun isEmpty(): Boolean

    fun isDefined(): Boolean = !isEmpty()

    abstract fun orNull(): T?

    abstract fun isEqual(other: T?): Boolean

    abstract fun or(other: T): T

    abstract fun or(other: () -> T): T

    /**
     * The supplier runs only when this is empty, so costly fallbacks are built lazily.
     */
    fun orElse(other: () -> Option<T>): Option<T> = if (this.isEmpty()) other() else this

    abstract fun <R> map(f: (T) -> R): Option<R>

    abstract fun filter(f: (T) -> Boolean): Option<T>

    abstract fun <R> flatMap(f: (T) -> Option<R>): Option<R>

    abstract fun foreach(f: (T) -> Unit): Option<T>

    abstract fun match(some: (T) -> Unit, none: () -> Unit)

    abstract fun <R> fold(some: (T) -> R, none: () -> R): R

    fun filterNot(f: (T) -> Boolean): Option<T> = filter { f(it).not() }

    /**
     * A non-null exclude drops an equal value. A null exclude drops only a null value held by
     * Some.
     */
    fun filterNot(exclude: T?): Option<T> = exclude?.let { filterNot { exclude == it } } ?: filterNull()

    fun filterNull(): Option<T> = filter { it != null }

    @Suppress("UNCHECKED_CAST")
    fun <R> cast(klass: Class<R>) = map { x -> klass.cast(x) as R }


    /**
     * Unlike cast, a mismatched type gives None instead of throwing ClassCastException.
     */
    fun <R : Any> tryCast(klass: Class<R>): Option<R> = filter { klass.isInstance(it) }.map { klass.cast(it) }

    fun orElse(other: Option<T>): Option<T> = if (this.isEmpty()) other else this

    fun orNullable(other: T?): Option<T> = orElse(of(other))

    /**
     * Because f may return null, a null result becomes None through of.
     */
    fun <R> mapSafe(f: (T) -> R?): Option<R> = flatMap { of(f(it)) }

    fun log(logger: Logger, message: String): Option<T> {
        logger.debug("$message ${toString()}")
        return this
    }

    /**
     * The private constructor leaves withType as the only way to get instances. equals treats
     * every None as equal, so comparing any two None instances gives true.
     */
    class None<T> private constructor() : Option<T>() {

        override fun isEmpty(): Boolean = true

        override fun orNull(): T? = null

        override fun isEqual(other: T?): Boolean = false

        override fun or(other: T): T = other

        override fun or(other: () -> T): T = other()

        /**
         * f is never called; the same empty result is just retyped.
         */
        override fun <R> map(f: (T) -> R): Option<R> = withType()

        override fun filter(f: (T) -> Boolean): Option<T> = this

        override fun <R> flatMap(f: (T) -> Option<R>): Option<R> = withType()

        override fun foreach(f: (T) -> Unit): Option<T> = this

        override fun match(some: (T) -> Unit, none: () -> Unit) = none()

        override fun <R> fold(some: (T) -> R, none: () -> R) = none()

        override fun iterator(): Iterator<T> = OptionIterator(null)

        override fun equals(other: Any?): Boolean = other is None<*>

        override fun toString() = "None"

        override fun hashCode() = 0xdead

        companion object {
            fun <A> withType(): Option<A> = None()
        }
    }

    class Some<T>(val value: T) : Option<T>() {

        override fun isEmpty(): Boolean = false

        override fun orNull(): T? = value

        /**
         * A Some holding null never counts as equal, even to a null argument.
         */
        override fun isEqual(other: T?): Boolean = value != null && value == other

        override fun or(other: T): T = value

        override fun or(other: () -> T): T = value

        /**
         * This goes through of, so a mapping that returns null yields None instead of Some(null).
         */
        override fun <R> map(f: (T) -> R): Option<R> = of(f(value))

        /**
         * Returns this same instance when the predicate passes.
         */
        override fun filter(f: (T) -> Boolean): Option<T> = if (f(value)) this else Option.none()

        override fun <R> flatMap(f: (T) -> Option<R>): Option<R> = f(value)

        override fun foreach(f: (T) -> Unit): Option<T> = this.apply { f(value) }

        override fun match(some: (T) -> Unit, none: () -> Unit) = some(value)

        override fun <R> fold(some: (T) -> R, none: () -> R) = some(value)

        override fun iterator(): Iterator<T> = OptionIterator(value)

        override fun toString() = "Some($value)"
        // compares the held values directly, null included
        override fun equals(other: Any?): Boolean = if (other !is Some<*>) false else this.value == other.value

        override fun hashCode() = value.hashCode()
    }

    companion object {
        @JvmStatic
        fun <A> none(): Option<A> = None.withType()

        @JvmStatic
        fun <A> of(value: A?): Option<A> = if (value != null) Some<A>(value) else none()
    }

}
