/*
 * Slides controllers vertically by animating translationY through the view's full height. On push,
 * the new view moves from one height below or above its place to 0, depending on slideFromBottom.
 * On pop, the old view moves from 0 to plus or minus its height, depending on slideToBottom.
 */
package com.telterel.ledene.common.ui.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler

/**
 * A VerticalChangeHandler that slides the new Controller in from the bottom or top and the old one out.
 */
class SlidingChangeHandler(
        private var slideFromBottom: Boolean = true,
        private var slideToBottom: Boolean = true,
        removesFromViewOnPush: Boolean = true
) : VerticalChangeHandler(removesFromViewOnPush) {

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, toAddedToContainer: Boolean): Animator {
        val animators = ArrayList<Animator>()
        if (isPush && to != null) {
            val toY = to.height.toFloat()
            // With a height of 600 and slideFromBottom set, the new view goes from 600 to 0,
            // starting just below its final position.
            val translationValues = if (slideFromBottom) floatArrayOf(toY, 0F) else floatArrayOf(-toY, 0F)
            animators.add(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, *translationValues))
        } else if (!isPush && from != null) {
            val fromY = from.height.toFloat()
            val translationValues = if (slideToBottom) floatArrayOf(0F, fromY) else floatArrayOf(0F, -fromY)
            animators.add(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, *translationValues))
        }

        val animatorSet = AnimatorSet()
        // If neither branch ran, for example a push with a null to view, the list is empty and the
        // set plays nothing.
        animatorSet.playTogether(animators)
        return animatorSet
    }
}
