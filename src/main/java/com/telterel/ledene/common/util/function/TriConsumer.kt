/*
 * Declares a three-argument consumer that performs work without returning any result.
 */
package com.telterel.ledene.common.util.function

interface TriConsumer<T, U, V> {
    fun accept(t: T, r: U, u: V)
}
