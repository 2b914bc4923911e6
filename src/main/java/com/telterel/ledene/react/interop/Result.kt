package com.telterel.ledene.react.interop

/**
 * Either a value (Success) or an error (Failure). Helpers over it are in ResultKt.
 */
sealed class Result<out V, out E> {
    class Success<out V>(val value: V) : Result<V, Nothing>()
    class Failure<out E>(val error: E) : Result<Nothing, E>()

    companion object {
        /**
         * Runs f; its value becomes a Success, an exception it throws a Failure.
         */
        fun <V> of(f: () -> V): Result<V, Exception> = try {
            Success(f())
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
