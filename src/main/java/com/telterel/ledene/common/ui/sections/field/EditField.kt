/*
 * Base for editable rows tied to a SectionEditor. Subclasses fill EditTexts through bind, which
 * sends text changes to an action. isEmpty, requestFocus and isValid default to false, nothing and
 * true.
 */
package com.telterel.ledene.common.ui.sections.field

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.ui.InputStyle
import com.telterel.util.AbstractTextWatcher

abstract class EditField<T>(value: T?,
                            protected val sectionEditor: SectionEditor<T>)
    : AbstractField<T>(value, sectionEditor) {

    override val viewId = R.layout.contact_item_edit_basic

    protected val hint get() = section.getHint()

    open fun isEmpty(): Boolean {
        return false
    }

    open fun requestFocus() {
    }

    open fun isValid() = true

    protected fun bind(editText: EditText, text: String, hint: String? = null, inputStyles: List<InputStyle>, action: (String) -> Unit) {
        bind(editText, text, hint, action)
        editText.inputType = InputStyle.toInputType(inputStyles)
    }

    protected fun bind(editText: EditText, text: String?, hint: String? = null, action: (String) -> Unit) = with(editText) {
        // The current watcher is kept in the view's tag so that a rebind of a reused view removes
        // it first; otherwise old watchers would keep sending text into a previous field's action.
        val oldWatcher = tag

        if (oldWatcher is TextWatcher) {
            removeTextChangedListener(oldWatcher)
        }

        setText(text)

        if (hint != null)
            setHint(hint.capitalize())

        // Changes reach action only while the EditText has focus, so text changed while it is
        // unfocused is not written back.
        val watcher = AbstractTextWatcher.afterStringChanged { if (hasFocus()) action(it) }
        tag = watcher
        addTextChangedListener(watcher)
    }

    protected fun bindAsRemoveButton(view: View) {
        sectionEditor.bindRemoveButton(this, view)
    }
}
