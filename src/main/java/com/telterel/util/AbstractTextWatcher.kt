package com.telterel.util

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] whose callbacks do nothing until overridden.
 */
abstract class AbstractTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    companion object {
        /**
         * Calls the action with the whole text after each change.
         */
        @JvmStatic
        fun afterStringChanged(action: (String) -> Unit): TextWatcher = object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable?) = action(s?.toString() ?: "")
        }
    }
}
