/*
 * Builds a Single that calls factory anew at each subscription, not at creation.
 */
package com.telterel.ledene.utils

import io.reactivex.Single

object Singles {
    fun <T: Any> lazy(factory: () -> T): Single<T> = Single.defer { Single.just(factory()) }
}
