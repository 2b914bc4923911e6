/*
 * Base for actions that start an activity for a result. Subclasses supply the request code and the
 * launch and result callbacks, and each invoke wraps them in a new ResultListener that holds the
 * activity through a WeakRef.
 */
package com.telterel.ledene.common.usecase

import android.app.Activity

import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.ui.BaseActivity.ActivityResult
import com.telterel.util.WeakRef

import io.reactivex.Single
import io.reactivex.SingleEmitter

import org.greenrobot.eventbus.EventBus

abstract class StartActivityForResultAction<T>(private val eventBus: EventBus) {
    abstract val requestCode: Int
    abstract val onStartActivityForResult: (Activity) -> Unit
    abstract val onActivityResult: (ActivityResult, SingleEmitter<in T>) -> Unit

    open operator fun invoke(activity: BaseActivity): Single<T> {
        return Single.create(ResultListener(
            eventBus,
            WeakRef(activity),
            requestCode,
            onStartActivityForResult,
            onActivityResult
        ))
    }
}
