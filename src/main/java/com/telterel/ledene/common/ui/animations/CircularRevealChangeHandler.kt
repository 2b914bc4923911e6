/*
 * Animates controller changes: on push it reveals the new view with a circle growing from the
 * centre of fromView, using a fade-in below Lollipop, and on pop it fades the old view out. The
 * centre is computed in window coordinates when the push starts and saved to and restored from the
 * bundle. Because fromView is lateinit and only the one-argument constructor sets it, a push needs
 * a handler built with that constructor.
 */
package com.telterel.ledene.common.ui.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.util.getLocationInWindow

/**
 * A change handler that does a circular reveal animation to show the new Controller.
 */
open class CircularRevealChangeHandler() : AnimatorChangeHandler() {

    private var fromCenterX: Int = 0
    private var fromCenterY: Int = 0

    private lateinit var fromView: View

    constructor(fromView: View) : this() {
        this.fromView = fromView
    }

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, toAddedToContainer: Boolean): Animator {
        val animatorSet = AnimatorSet()
        if (isPush && to != null) {
            val fromPoint = fromView.getLocationInWindow()
            // The centre is in window coordinates: a 40 by 20 view at window position (100, 300)
            // gives a centre of (120, 310).
            fromCenterX = fromView.width / 2 + fromPoint[0]
            fromCenterY = fromView.height / 2 + fromPoint[1]

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                animatorSet.play(circularRevealAnimator(to))
            } else {
                animatorSet.play(ObjectAnimator.ofFloat(to, View.ALPHA, 0F, 1F))
            }

        } else if (!isPush && from != null) {
            animatorSet.play(ObjectAnimator.ofFloat(from, View.ALPHA, 0F))
        }

        return animatorSet
    }

    @TargetApi(21)
    private fun circularRevealAnimator(targetView: View): Animator {
        val finalRadius = getRadius(targetView)
        val targetCenter = targetView.getLocationInWindow()
        // Subtracting the target's window position turns the centre into the target's own
        // coordinates, which the reveal expects.
        return ViewAnimationUtils.createCircularReveal(
                targetView,
                fromCenterX - targetCenter[0],
                fromCenterY - targetCenter[1],
                0F,
                finalRadius
        )
    }

    private fun getRadius(targetView: View): Float {
        // The radius is the hypotenuse of fromCenterX and the distance from fromCenterY to
        // targetView.height: a centre of (120, 310) with height 800 gives hypot(120, 490), about
        // 504.5.
        val offsetY = targetView.height - fromCenterY
        return Math.hypot(fromCenterX.toDouble(), offsetY.toDouble()).toFloat()
    }

    /**
     * Keeps the centre so that a handler restored from this bundle has the same values.
     */
    override fun saveToBundle(bundle: Bundle) {
        super.saveToBundle(bundle)
        bundle.apply {
            putInt(KEY_CX, fromCenterX)
            putInt(KEY_CY, fromCenterY)
        }
    }

    override fun restoreFromBundle(bundle: Bundle) {
        super.restoreFromBundle(bundle)
        fromCenterX = bundle.getInt(KEY_CX)
        fromCenterY = bundle.getInt(KEY_CY)
    }

    override fun resetFromView(from: View) {
        // no-op
    }

    companion object {
        private val KEY_CX = "CircularRevealChangeHandler.fromCenterX".toExtraKey()
        private val KEY_CY = "CircularRevealChangeHandler.fromCenterY".toExtraKey()
    }
}
