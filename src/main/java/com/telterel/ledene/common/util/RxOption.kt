/*
 * Turns Option values into RxJava Maybes: a defined Option emits its value, and an undefined one
 * completes empty.
 */
package com.telterel.ledene.common.util

import com.telterel.ledene.model.Option

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * A Single becomes a Maybe because empty Options emit nothing.
 */
fun <T : Any> Single<Option<T>>.unwrap(): Maybe<T> = flatMapMaybe { o ->
    if (o.isDefined()) Maybe.just(o.orNull()!!) else Maybe.empty<T>()
}

fun <T> Maybe<Option<T>>.unwrap(): Maybe<T> = flatMap { o ->
    if (o.isDefined()) Maybe.just(o.orNull()!!) else Maybe.empty<T>()
}

fun <T> Option<T>.toMaybe(): Maybe<T> = when {
    this.isDefined() -> Maybe.just(orNull()!!)
    else -> Maybe.empty()
}
