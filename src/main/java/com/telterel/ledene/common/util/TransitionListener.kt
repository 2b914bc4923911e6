/*
 * Adapts the androidx Transition.TransitionListener interface to five optional lambdas, one for
 * each callback, and each lambda defaults to a no-op. Each override passes the transition straight
 * to its matching lambda, so callers name only the events they care about.
 */
package com.telterel.ledene.common.util

import androidx.transition.Transition

/**
 * A wrapper class to easily implement some of the [Transition.TransitionListener] functions without implementing them all
 */
internal class TransitionListener(
    val onStart: (
        transition: Transition,
    ) -> Unit = {},
    val onResume: (transition: Transition) -> Unit = {},
    val onCancel: (transition: Transition) -> Unit = {},
    val onPause: (transition: Transition) -> Unit = {},
    val onEnd: (transition: Transition) -> Unit = {}
) : Transition.TransitionListener {

    // Expression bodies return the lambda's Unit, which matches the interface's void callbacks.
    override fun onTransitionStart(transition: Transition) = onStart(transition)

    override fun onTransitionResume(transition: Transition) = onResume(transition)

    override fun onTransitionCancel(transition: Transition) = onCancel(transition)

    override fun onTransitionPause(transition: Transition) = onPause(transition)

    override fun onTransitionEnd(transition: Transition) = onEnd(transition)
}
