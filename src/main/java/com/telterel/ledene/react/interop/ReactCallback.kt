/*
 * Adapts RxJava observable and completable notifications to a React Native bridge callback that is
 * invoked at most once. The first of onNext, onError or onComplete triggers it, and an atomic flag
 * drops every later notification. Errors are wrapped as failure results, and completion calls back
 * with no arguments. Results become single-key maps, and maps and iterables are passed through
 * reactCompatibleCopy before reaching the bridge.
 */
package com.telterel.ledene.react.interop

import com.facebook.react.bridge.Callback
import com.telterel.ledene.react.reactCompatibleCopy
import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class ReactCallback(private val rawCallback: Callback?) : CompletableObserver, Observer<Any> {
    // set on the first invocation so the raw callback is called at most once
    private val callbackCalled = AtomicBoolean(false)

    /**
     * Passes [args] to the raw callback; does nothing if there is none.
     */
    private fun call(args: Collection<Any?>) = rawCallback?.invoke(*args.toTypedArray())

    operator fun invoke(arg: Any?) = callBackOnce {
        call(listOf(arg.convert()))
    }

    operator fun invoke(vararg args: Any?) = callBackOnce {
        call(args.map { it.convert() })
    }

    override fun onNext(value: Any) = invoke(value)

    /**
     * The failure result is turned by convert into a map keyed "failure" that holds the throwable.
     */
    override fun onError(error: Throwable) = invoke(error.asFailure())

    override fun onComplete() = invoke()

    override fun onSubscribe(d: Disposable) {}

    /**
     * compareAndSet makes check-and-set one atomic step, so notifications arriving on different
     * threads cannot both run the block.
     */
    private fun callBackOnce(block: () -> Unit) {
        if (callbackCalled.compareAndSet(false, true)) {
            block()
        }
    }

    private fun Any?.convert(): Any? = when (this) {
        is Result<*, *> -> this.toMap().convertMap()
        is Map<*, *> -> convertMap()
        is Iterable<*> -> reactCompatibleCopy(this)
        else -> this
    }

    /**
     * When the copy returns null, the original map is passed on unchanged.
     */
    private fun Map<*, *>.convertMap(): Any? = reactCompatibleCopy(this as Map<String, Any?>) ?: this
}
