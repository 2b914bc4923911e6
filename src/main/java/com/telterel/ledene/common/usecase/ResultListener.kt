/*
 * Turns an activity-for-result round trip into a Single. Subscribing registers this listener on
 * the event bus and launches the request. The first ActivityResult with a matching request code is
 * then passed, with the stored emitter, to the result callback.
 */
package com.telterel.ledene.common.usecase

import android.app.Activity

import com.telterel.ledene.ui.BaseActivity.ActivityResult
import com.telterel.util.WeakRef

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal class ResultListener<T>(
    private val eventBus: EventBus,
    private val activityRef: WeakRef<out Activity>,
    private val requestCode: Int,
    private val onStartActivityForResult: (Activity) -> Unit,
    private val onActivityResult: (ActivityResult, SingleEmitter<in T>) -> Unit
) : SingleOnSubscribe<T> {

    private lateinit var subscriber: SingleEmitter<in T>

    override fun subscribe(emitter: SingleEmitter<T>) {
        // The emitter is stored and the listener registered before the launch, so a result that
        // arrives at once still finds an emitter.
        this.subscriber = emitter
        eventBus.register(this)
        // Runs on dispose and after success or error; the check skips a second unregister when a
        // matching result has already done it.
        emitter.setCancellable {
            if (eventBus.isRegistered(this@ResultListener)) {
                eventBus.unregister(this@ResultListener)
            }
        }
        val activity = activityRef.get()
        if (activity == null) {
            emitter.onError(IllegalStateException("Activity is no longer available"))
            return
        }
        onStartActivityForResult(activity)
    }

    @Subscribe
    fun subscribe(result: ActivityResult) {
        // Results for other requests are left to their own listeners
        if (requestCode != result.requestCode) {
            return
        }

        eventBus.unregister(this)
        onActivityResult(result, subscriber)
    }

}
