/*
 * Declares a single-argument callback whose result is discarded, i.e. returns nothing.
 */
package com.telterel.ledene.common.util.function

@FunctionalInterface
interface Action1<T> {
    fun invoke(t: T)
}
