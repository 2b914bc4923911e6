/*
 * Declares a three-argument callback that performs work without returning anything.
 */
package com.telterel.ledene.common.util.function

interface Action3<T, U, V> {
    fun invoke(t: T, u: U, v: V)
}
