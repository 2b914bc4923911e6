/*
 * Yields the value once if it is non-null; afterwards done makes next throw.
 */
package com.telterel.ledene.model

import java.util.NoSuchElementException

class OptionIterator<T>(val value: T?) : Iterator<T> {
    private var done = false

    override fun hasNext(): Boolean = !done && value != null

    override fun next() = if (hasNext()) run{ done = true; value!! } else throw NoSuchElementException()
}
