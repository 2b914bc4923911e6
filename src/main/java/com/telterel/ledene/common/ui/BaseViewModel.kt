/*
 * Collects subscriptions in one CompositeDisposable so that onDestroy disposes them together, and
 * offers empty hooks for saving and restoring state.
 */
package com.telterel.ledene.common.ui

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel {
    private val disposables = CompositeDisposable()

    fun onDestroy() {
        // Once disposed, the CompositeDisposable disposes any Disposable added later right away.
        disposables.dispose()
    }

    fun Disposable.bindToViewModel(): Disposable {
        disposables.add(this)
        return this
    }

    open fun restoreState(state: Bundle) {
    }

    open fun saveState(): Bundle? = null
}
