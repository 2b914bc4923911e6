/*
 * Adapts TextWatcher to optional lambdas, so callers pass only the callbacks they need; each
 * missing lambda makes its callback do nothing.
 */
package com.telterel.ledene.common.util

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(
    val after: ((Editable) -> Unit)? = null,
    val before: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    val on: ((CharSequence, Int, Int, Int) -> Unit)? = null) : TextWatcher {
    override fun afterTextChanged(s: Editable): Unit = after?.invoke(s) ?: Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int): Unit =
            before?.invoke(s, start, count, after) ?: Unit

    /**
     * Arguments pass through in the platform's order: the third is the length replaced, and the
     * fourth is the new count.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int): Unit =
            on?.invoke(s, start, before, count) ?: Unit
}
