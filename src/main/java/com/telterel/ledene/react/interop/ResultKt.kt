/*
 * Functional helpers for a two-case Result, all routed through fold, which runs the success or the
 * failure branch. map and mapError are built from flatMap and flatMapError by rewrapping the
 * transformed value. The Observable extensions turn each item into a Result and an upstream error
 * into one final failure item, so subscribers see completion instead of onError.
 */
package com.telterel.ledene.react.interop

import io.reactivex.Observable

fun <V : Any> Result<V, *>.any(predicate: (V) -> Boolean): Boolean = fold(predicate, { false })

/**
 * A success is returned as it is, while a failure is replaced by a result built from fallback.
 */
fun <V, E> Result<V, E>.or(fallback: V) = fold({ this }, { Result.of { fallback } })

private inline fun <reified X : Any> Result<*, *>.cast(): X = fold({ it as X }, { it as X })

inline fun <V> Result<V, *>.success(f: (V) -> Unit) = fold(f, { })

inline fun <V, E> Result<V, E>.failure(f: (E) -> Unit) = fold({ }, f)

fun <V, U, E> Result<V, E>.flatMap(transform: (V) -> Result<U, E>): Result<U, E> = fold(transform, { Result.Failure(it) })

fun <V, E, F> Result<V, E>.flatMapError(transform: (E) -> Result<V, F>): Result<V, F> = fold({ Result.Success(it) }, transform)

inline fun <V, E, R> Result<V, E>.fold(success: (V) -> R, failure: (E) -> R): R = when (this) {
    is Result.Success -> success(this.value)
    is Result.Failure -> failure(this.error)
}

/**
 * The "success" and "failure" keys are how ReactCallback hands a result across the bridge.
 */
fun <V, E> Result<V, E>.toMap(): Map<String, Any?> = fold(
    { mapOf("success" to it) },
    { mapOf("failure" to it) }
)

fun <V, U, E> Result<V, E>.map(transform: (V) -> U): Result<U, E> = flatMap { transform(it).asSuccess() }
fun <V, E, F> Result<V, E>.mapError(transform: (E) -> F): Result<V, F> = flatMapError { Result.Failure(transform(it)) }

fun <V> V.asSuccess() = Result.Success(this)

fun <E> E.asFailure() = Result.Failure(this)

/**
 * For example, a stream that emits 1 and then fails with e yields Success(1), then Failure(e),
 * then completes.
 */
fun <T : Any> Observable<T>.toResult(): Observable<Result<T, Throwable>> = toResult({ it.asSuccess() }, { it.asFailure() })

fun <T : Any, V : Any, E : Any> Observable<T>.toResult(success: (T) -> Result<V, E>, failure: (Throwable) -> Result<V, E>): Observable<Result<V, E>> =
    map { success(it) }
        .onErrorResumeNext { t: Throwable -> Observable.just(failure(t)) }

fun <V, E, U> Observable<out Result<V, E>>.mapValue(transform: (V) -> U): Observable<Result<U, E>> = map {
    it.map(transform)
}

fun <V, E, F> Observable<out Result<V, E>>.mapError(transform: (E) -> F):
        Observable<Result<V, F>> = map { it.mapError(transform) }
