package com.telterel.ledene.login.usecases

import android.app.Activity

import com.telterel.ledene.common.client.Request
import com.telterel.ledene.login.ShowReauthPrompt
import com.telterel.ledene.model.FcException
import com.telterel.ledene.ui.BaseActivity

import io.reactivex.Completable
import io.reactivex.subjects.AsyncSubject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registered for its whole lifetime so it receives every activity result posted on this bus.
 */
class ShowReauthScreenAction(val eventBus: EventBus) {

    private var reauthScreenVisibleAction: AsyncSubject<Any>? = null

    init {
        eventBus.register(this)
    }

    // Synchronized: requests refused together call this at once from their own HTTP threads.
    @Synchronized
    operator fun invoke(request: Request<*>): Completable {
        // Callers arriving while a prompt is pending share this subject, so they all finish with
        // the same result, and only the first one asks for the prompt.
        if (reauthScreenVisibleAction == null) {
            reauthScreenVisibleAction = AsyncSubject.create()
            // Sticky, so a screen that registers after this post still receives the prompt.
            eventBus.postSticky(ShowReauthPrompt(request.scope, request.reauthHeader))
        }

        // Completes once the re-auth screen reports its result
        return reauthScreenVisibleAction
                ?.ignoreElements()
                ?: Completable.error(FcException(FcException.Code.Generic, "Not able to make re-auth"))
    }

    @Subscribe
    fun onActivityResultSubscription(result: BaseActivity.ActivityResult) {
        when (result.requestCode) {
            // Request code of the re-auth screen
            313 -> {
                // Cleared before any result is delivered so the next call gets a fresh subject; a finished
                // AsyncSubject would replay its old result.
                val action = synchronized(this) { reauthScreenVisibleAction.also { reauthScreenVisibleAction = null } }
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // No value is ever emitted; ignoreElements turns this completion into the
                        // Completable's success.
                        action?.onComplete()
                    }
                    Activity.RESULT_CANCELED -> {
                        action?.onError(FcException(FcException.Code.UserCancelled))
                    }
                    else -> {
                        action?.onError(FcException(FcException.Code.Generic))
                    }
                }
            }
            else -> {
                // Not our result
            }
        }
    }
}
