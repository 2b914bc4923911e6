/*
 * Wraps a comparator so nulls sort before or after every non-null value; two nulls compare equal,
 * and the wrapped comparator sees only non-null pairs.
 */
package com.telterel.ledene.utils

import java.util.Comparator

fun <T> compareByNullFirst(comparator: Comparator<T>): Comparator<T> {
    return Comparator { o1, o2 ->
        when {
            o1 == null && o2 == null -> 0
            o1 == null -> -1
            o2 == null -> 1
            else -> comparator.compare(o1, o2)
        }
    }
}

fun <T> compareByNullLast(comparator: Comparator<T>): Comparator<T> {
    return Comparator { o1, o2 ->
        when {
            o1 == null && o2 == null -> 0
            // So sorting [b, null, a] gives [a, b, null].
            o1 == null -> 1
            o2 == null -> -1
            else -> comparator.compare(o1, o2)
        }
    }
}
