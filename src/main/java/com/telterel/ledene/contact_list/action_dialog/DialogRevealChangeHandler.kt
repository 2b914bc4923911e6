/*
 * Animates the contact action dialog in and out as a Conductor change handler. On push it takes
 * the centre of the source view in window coordinates, fades in the dialog's outside area and
 * reveals the dialog in a circle growing from that point. Before Lollipop it only fades the whole
 * view in. On pop it fades the old view out. The centre is saved to and restored from the bundle
 * so it survives recreation.
 */
package com.telterel.ledene.contact_list.action_dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import com.telterel.ledene.R
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.util.getLocationInWindow
import kotlin.math.hypot

class DialogRevealChangeHandler : AnimatorChangeHandler {
    companion object {
        private val KEY_CX = "DialogRevealChangeHandler.fromCenterX".toExtraKey()
        private val KEY_CY = "DialogRevealChangeHandler.fromCenterY".toExtraKey()
    }

    private lateinit var fromView: View
    private var fromCenterX: Int = 0
    private var fromCenterY: Int = 0

    /**
     * Conductor recreates handlers through this constructor and then calls restoreFromBundle. Only
     * the other constructor sets fromView, which the push path reads.
     */
    constructor() : super()

    constructor(fromView: View) : this() {
        this.fromView = fromView
    }

    override fun getAnimator(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        toAddedToContainer: Boolean
    ): Animator {
        val animator = AnimatorSet()

        if (isPush && to != null) {
            // getLocationInWindow gives the top-left corner, so half the size is added: a 100x60
            // view at (40,200) gives centre (90,230).
            val center = fromView.getLocationInWindow()
            fromCenterX = center[0] + fromView.width / 2
            fromCenterY = center[1] + fromView.height / 2

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val background = to.findViewById<FrameLayout>(R.id.contact_action_dialog_outside)
                animator.play(
                    ObjectAnimator.ofFloat(background, View.ALPHA, 0f, 1f)
                )

                val dialog = to.findViewById<ConstraintLayout>(R.id.contact_action_dialog)
                animator.play(circularRevealAnimator(dialog))
            } else {
                animator.play(
                    ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f)
                )
            }
        } else if (!isPush && from != null) {
            // With a single value the animator runs from the view's current alpha down to 0.
            animator.play(
                ObjectAnimator.ofFloat(from, View.ALPHA, 0f)
            )
        }

        return animator
    }

    override fun resetFromView(from: View) {}

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun circularRevealAnimator(targetView: View): Animator {
        // The radius is the distance from the window origin to the centre; for example, centre
        // (300,400) gives 500.
        val radius = hypot(fromCenterX.toDouble(), fromCenterY.toDouble()).toFloat()
        val location = targetView.getLocationInWindow()

        // The reveal centre must be relative to the target view, so the view's own window position
        // is subtracted.
        return ViewAnimationUtils.createCircularReveal(
            targetView,
            fromCenterX - location[0],
            fromCenterY - location[1],
            0f,
            radius
        )
    }

    override fun saveToBundle(bundle: Bundle) {
        super.saveToBundle(bundle)
        bundle.putInt(KEY_CX, fromCenterX)
        bundle.putInt(KEY_CY, fromCenterY)
    }

    override fun restoreFromBundle(bundle: Bundle) {
        super.restoreFromBundle(bundle)
        fromCenterX = bundle.getInt(KEY_CX)
        fromCenterY = bundle.getInt(KEY_CY)
    }
}
