package com.telterel.ledene.utils

fun <T> List<T>.deepEquals(other: List<T>): Boolean {
    return (size == other.size) && indices.all { this[it] == other[it] }
}

fun <T> T?.wrapIntoList(): List<T> {
    return if (this == null) {
        emptyList()
    } else {
        listOf(this)
    }
}

fun <T> List<T>.asArrayList(): ArrayList<T> {
    return this as? ArrayList<T> ?: ArrayList(this)
}

inline fun <T, R> Iterable<T>.collect(collector: R, action: (R, T) -> Unit): R {
    for (i in this) {
        action(collector, i)
    }
    return collector
}

/**
 * Takes a List<T> and splits it into smaller Lists of size batchSize (or smaller for the last one).
 *
 * The original list isn't modified. No allocations are attempted for last batch if size is 0.
 *
 * e.g
 * val batches = (0..14).toList().batch(batchSize = 2)
 * then
 *     batches == [[0, 1], [2, 3], [4, 5], [6, 7], [8, 9], [10, 11], [12, 13], [14]]
 */
fun <T> List<T>.batch(batchSize: Int): List<List<T>> {
    if (batchSize <= 0) {
        throw IllegalArgumentException("Can't have batches smaller than 1")
    }

    if (this.isEmpty()) {
        return listOf(emptyList())
    }

    val numBatches = size / batchSize + if (size % batchSize > 0) 1 else 0
    return (0 until numBatches).map {
        this.subList(fromIndex = it * batchSize, toIndex = minOf(size, (it + 1) * batchSize))
    }
}
