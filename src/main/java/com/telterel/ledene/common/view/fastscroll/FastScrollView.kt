/*
 * A vertical fast-scroll track placed beside a RecyclerView. Dragging the handle maps the touch's
 * y to an adapter position, scrolls a LinearLayoutManager there and labels a bubble with text from
 * bubbleTextProvider. Going the other way, scroll callbacks from the attached list move the handle
 * to match the list's scroll offset, except while a drag is in progress. The bubble fades in on an
 * accepted touch-down and fades out on up or cancel through one shared ObjectAnimator. It flips
 * above or below the touch point depending on which half of the track that point is in. A list is
 * connected through setRecyclerView, and detaching the view disconnects it.
 */
package com.telterel.ledene.common.view.fastscroll

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R

class FastScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
) {
    companion object {
        private const val BUBBLE_ANIMATION_DURATION = 100L
        /**
         * Pixels from the bottom of the track: once the handle's bottom edge reaches this zone, a
         * drag maps to the last item.
         */
        private const val TRACK_SNAP_RANGE = 5
    }

    private val bubble: TextView?
    private val handle: ImageView?

    private val topBubbleDrawable: Drawable?
    private val bottomBubbleDrawable: Drawable?

    private var currentHeight = 0
    /**
     * True from an accepted ACTION_DOWN until ACTION_UP or ACTION_CANCEL. While it is set, scroll
     * callbacks leave the handle alone, so the list's own scroll events do not fight the drag.
     */
    private var isTouchedNow = false

    private var currentAnimator: ObjectAnimator? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Records which bubble background is applied, so that flipBubbleIfNecessary swaps drawables
     * only when the side actually changes.
     */
    private var bubbleCurrentlyBelowHandle = true

    /**
     * Receives the target adapter position; when this is null, the bubble text is set to null.
     */
    var bubbleTextProvider: ((Int) -> String)? = null

    private fun handleRange(handle: View) = handle.y..(handle.y + handle.height)

    init {
        orientation = HORIZONTAL
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.view_fastscroll, this, true)
        bubble = findViewById(R.id.fastscroller_bubble)
        handle = findViewById(R.id.fastscroller_handle)
        bubble?.visibility = View.INVISIBLE

        topBubbleDrawable = ContextCompat.getDrawable(context, R.drawable.view_fastscroll_bubble_top)
        bottomBubbleDrawable =
            ContextCompat.getDrawable(context, R.drawable.view_fastscroll_bubble_bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // currentHeight is the track length that every position calculation relies on, and it
        // stays 0 until the first size change.
        currentHeight = h
        updateBubbleAndHandlePosition()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (handle == null) {
                    false
                } else if (event.x < handle.x - ViewCompat.getPaddingStart(handle)) {
                    false

                    // where the touch point falls outside the handle's bounds
                } else if (event.y !in handleRange(handle)) {
                    false

                    // where the touch down event is on the handle
                } else {
                    // Cancelling a running fade-out fires its cancel listener, which makes the
                    // bubble INVISIBLE, so the check below then fades it back in.
                    currentAnimator?.cancel()
                    if (bubble?.visibility == View.INVISIBLE) {
                        showBubble()
                    }
                    handle.isSelected = true

                    isTouchedNow = true

                    // The handle is moved before the list is scrolled, because
                    // setRecyclerViewPosition reads the handle's new y to decide on the top and
                    // bottom snaps.
                    event.y.also { y ->
                        setBubbleAndHandlePosition(y)
                        setRecyclerViewPosition(y)
                    }

                    // Returning true claims the gesture, so the MOVE and UP events that follow are
                    // delivered here.
                    true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                event.y.also { y ->
                    setBubbleAndHandlePosition(y)
                    setRecyclerViewPosition(y)
                }

                true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                handle?.isSelected = false
                isTouchedNow = false

                hideBubble()

                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    private fun hideBubble() {
        currentAnimator?.cancel()
        // Both the end and the cancel paths hide the bubble and clear currentAnimator, so a later
        // touch-down always finds an invisible bubble.
        currentAnimator =
            ObjectAnimator.ofFloat(bubble, "alpha", 1f, 0f).setDuration(BUBBLE_ANIMATION_DURATION)
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            bubble?.visibility = View.INVISIBLE
                            currentAnimator = null
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                            bubble?.visibility = View.INVISIBLE
                            currentAnimator = null
                        }

                    })

                    start()
                }
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        // Skipping an identical reference keeps the same listener from being registered twice.
        if (this.recyclerView != recyclerView) {
            this.recyclerView?.removeOnScrollListener(onScrollListener)
            this.recyclerView = recyclerView
            recyclerView?.addOnScrollListener(onScrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.recyclerView?.removeOnScrollListener(onScrollListener)
        this.recyclerView = null
    }

    private fun setRecyclerViewPosition(y: Float) {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        val handleY = handle?.y ?: 0f
        val handleHeight = handle?.height ?: 0
        // A handle at the very top maps to item 0, and one within TRACK_SNAP_RANGE of the bottom
        // maps to the end. Otherwise the raw touch y is used: y=300 on a 1000px track with 50
        // items gives 0.3 * 50 = position 15.
        val proportion = if (handleY == 0f) {
            0f
        } else if (handleY + handleHeight >= currentHeight - TRACK_SNAP_RANGE) {
            1f
        } else {
            y / currentHeight
        }
        // Clamped to 0 until itemCount. coerceAtLeast(1) keeps the range non-empty, so an empty or
        // single-item list yields 0.
        val targetPos = (proportion * itemCount).toInt().coerceIn(0 until itemCount.coerceAtLeast(1))

        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        // With a non-linear layout manager the cast yields null, so the list is not scrolled, but
        // the bubble text still updates.
        layoutManager?.scrollToPositionWithOffset(targetPos, 0)

        this.bubble?.text = this.bubbleTextProvider?.invoke(targetPos)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            updateHandleSelection(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateBubbleAndHandlePosition()
        }
    }

    private fun updateHandleSelection(newState: Int) {
        handle?.isSelected = newState != RecyclerView.SCROLL_STATE_IDLE
    }

    private fun updateBubbleAndHandlePosition() {
        if (bubble == null || isTouchedNow) {
            return
        }

        // For example, range 3000, offset 1000 and a 1000px track give 1000 / (3000 - 1000) = 0.5,
        // which places the point at 500px. This view's height stands in as the extent, and the
        // equal case returns 0 so the division never divides by zero.
        val offset = recyclerView?.computeVerticalScrollOffset() ?: 0
        val range = recyclerView?.computeVerticalScrollRange() ?: 0
        val extent = currentHeight
        val proportion = if (range == extent) {
            0f
        } else {
            offset.toFloat() / (range - extent)
        }

        val testY = proportion * currentHeight
        setBubbleAndHandlePosition(testY)
    }

    private fun setBubbleAndHandlePosition(bubblePointPosition: Float) {
        val handleHeight = handle?.height ?: 0
        val bubbleHeight = bubble?.height ?: 0

        // Centers the handle on the point and clamps it to the track. For example, point 10 with a
        // 40px handle gives -10, which is clamped to 0.
        val newHandleY = (bubblePointPosition - (handleHeight / 2))
            .toInt()
            .coerceIn(0..(currentHeight - handleHeight))
            .toFloat()

        handle?.y = newHandleY

        // The bubble goes above the point in the lower half of the track and below it in the upper
        // half.
        val shouldBubbleBeAboveHandle = bubblePointPosition > currentHeight / 2
        flipBubbleIfNecessary(shouldBubbleBeAboveHandle)

        val newBubbleY = if (bubbleCurrentlyBelowHandle) {
            bubblePointPosition
        } else {
            // When the bubble is above, it is shifted up by its own height so that its bottom edge
            // meets the point.
            bubblePointPosition - bubbleHeight
        }.toInt()

        // Clamped between 0 and half a handle height above the track's bottom.
        bubble?.y = newBubbleY
            .coerceIn(0..(currentHeight - (handleHeight / 2)))
            .toFloat()
    }

    private fun flipBubbleIfNecessary(shouldBeAboveHandle: Boolean) {
        if (shouldBeAboveHandle && bubbleCurrentlyBelowHandle) {
            bubble?.background = this.topBubbleDrawable
            bubbleCurrentlyBelowHandle = false
        } else if (!shouldBeAboveHandle && !bubbleCurrentlyBelowHandle) {
            bubble?.background = this.bottomBubbleDrawable
            bubbleCurrentlyBelowHandle = true
        }
    }

    private fun showBubble() {
        // The bubble is made visible first so that the fade from alpha 0 is drawn. This animator
        // has no listener, so currentAnimator keeps referring to it after it finishes.
        bubble?.visibility = View.VISIBLE
        currentAnimator?.cancel()

        currentAnimator =
            ObjectAnimator.ofFloat(bubble, "alpha", 0f, 1f).setDuration(BUBBLE_ANIMATION_DURATION)
                .apply {
                    start()
                }
    }
}
