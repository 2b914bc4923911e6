/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package com.telterel.ledene.common.util.function

interface Action0 {
    fun invoke()
}
