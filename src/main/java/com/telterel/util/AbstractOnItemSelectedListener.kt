package com.telterel.util

import android.view.View
import android.widget.AdapterView

/**
 * An [AdapterView.OnItemSelectedListener] whose callbacks do nothing until overridden.
 */
abstract class AbstractOnItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        /**
         * Calls the action with the selected item's view and position.
         */
        @JvmStatic
        fun itemSelectedListener(action: (View?, Int) -> Unit): AdapterView.OnItemSelectedListener =
            object : AbstractOnItemSelectedListener() {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                    action(view, position)
            }
    }
}
