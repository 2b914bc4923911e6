package com.telterel.util

import java.lang.ref.WeakReference

/**
 * Holds its value weakly, so keeping the reference does not keep the value alive.
 */
class WeakRef<T>(value: T?) {
    private val reference = WeakReference(value)

    fun get(): T? = reference.get()
}
