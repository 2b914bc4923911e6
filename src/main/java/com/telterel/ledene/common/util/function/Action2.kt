/*
 * Declares a two-argument callback that performs work without returning anything.
 */
package com.telterel.ledene.common.util.function

interface Action2<T, U> {
    fun invoke(t: T, u: U)
}
