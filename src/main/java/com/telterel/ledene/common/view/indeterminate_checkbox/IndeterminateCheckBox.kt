/*
 * A checkbox with a third, indeterminate state kept in a private flag beside the normal checked
 * value. Callers use setState: PARTIAL raises the flag, while ON and OFF go through setChecked,
 * which clears it. While the flag is set, state_indeterminate is merged into the drawable state.
 */
package com.telterel.ledene.common.view.indeterminate_checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.telterel.ledene.R

class IndeterminateCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    private var mIsIndeterminate = false


    init {
        buttonDrawable = ContextCompat.getDrawable(context, R.drawable.ic_indeterminate_checkbox)
        isClickable = true
        isFocusable = true
    }

    /**
     * A click from the indeterminate state always lands on checked, so PARTIAL followed by a tap
     * gives ON; otherwise the normal flip applies.
     */
    override fun toggle() {
        if (mIsIndeterminate) {
            isChecked = true
        } else {
            super.toggle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so the merge below has room for the single indeterminate state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (mIsIndeterminate) {
            View.mergeDrawableStates(drawableState, INDETERMINATE_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        val wasIndeterminate = mIsIndeterminate
        mIsIndeterminate = false
        super.setChecked(checked)
        // CompoundButton refreshes the drawable state only when the checked value changes, so
        // leaving PARTIAL with the same checked value would otherwise keep the indeterminate
        // image.
        if (wasIndeterminate) {
            refreshDrawableState()
        }
    }

    fun setState(newState: IndeterminateCheckBoxState) {
        when (newState) {
            IndeterminateCheckBoxState.ON -> isChecked = true
            IndeterminateCheckBoxState.OFF -> isChecked = false
            // Only sets the flag and leaves the underlying checked value as it was; the drawable
            // state is refreshed so the indeterminate image shows at once.
            IndeterminateCheckBoxState.PARTIAL -> { mIsIndeterminate = true; refreshDrawableState() }
        }
    }

    companion object {
        private val INDETERMINATE_STATE_SET = intArrayOf(R.attr.state_indeterminate)
    }
}
