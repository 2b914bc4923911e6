/*
 * Declares a test that answers true or false for one value.
 */
package com.telterel.ledene.common.util.function

interface Predicate<T> {
    fun test(t: T) : Boolean
}
