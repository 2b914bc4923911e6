package com.telterel.ledene.common.ui.bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Wraps every callback set on it so that onStateHiddenListener fires whenever the sheet reaches
 * STATE_HIDDEN.
 */
class CustomBottomSheetBehavior<V : View?> : BottomSheetBehavior<V> {
    var onStateHiddenListener: (() -> Unit)? = null

    constructor()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Installs the wrapper at construction, so the hidden listener works even if no callback is
     * ever set.
     */
    init {
        // We force to use our custom setBottomSheetCallback
        setBottomSheetCallback(null)
    }

    /**
     * Only one callback is kept. Each call replaces the previous wrapper, and a null argument
     * still leaves the hidden listener active.
     */
    override fun setBottomSheetCallback(bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback?) {
        super.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Pass the slide event to the bottomSheetCallback provided by the library's user
                bottomSheetCallback?.onSlide(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Pass the state change event to the bottomSheetCallback provided by the library's user
                bottomSheetCallback?.onStateChanged(bottomSheet, newState)

                // Check for the hidden state of the Bottom Sheet
                if (newState == STATE_HIDDEN) {
                    // Runs after the caller's callback, so that callback sees the hidden state
                    // first.
                    onStateHiddenListener?.invoke()
                }
            }
        })
    }

    companion object {
        /**
         * Gets an associated [BottomSheetBehavior] from its view. A view can only have one
         * [BottomSheetBehavior] associated with it and it must be set as the `layout_behavior` value. throws
         * an [IllegalArgumentException] if the provided view does not have a [BottomSheetBehavior].
         *
         * @param view The [View] to get the [BottomSheetBehavior] from.
         * @return The [BottomSheetBehavior] associated with the `view`.
         * @throws IllegalArgumentException If the [BottomSheetBehavior] cannot be retrieved or cast.
         */
        @JvmStatic
        fun <V : View> from(view: V): CustomBottomSheetBehavior<V> {
            val params = view.layoutParams
            require(
                params is CoordinatorLayout.LayoutParams
            ) { "The view is not a child of CoordinatorLayout" }

            val behavior = params.behavior
            @Suppress("UNCHECKED_CAST")
            require(
                behavior is CustomBottomSheetBehavior<*>
            ) { "The view is not associated with BottomSheetBehavior" }

            // The type argument is erased, so only the behavior class is checked here, not V.
            return behavior as CustomBottomSheetBehavior<V>
        }
    }
}
