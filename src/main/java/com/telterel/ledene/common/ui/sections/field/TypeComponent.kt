/*
 * Drives the type spinner of a TypedField. Binding builds an adapter from the field's types,
 * selects the current type, and sends each selection back through setTypeAndCheck. Picking the
 * custom label when the current type is not already custom opens a dialog instead of setting the
 * type. Pressing OK rebinds the spinner with the typed label and stores it. Cancelling rebinds
 * with the unchanged current type, so the spinner shows the previous choice again.
 */
package com.telterel.ledene.common.ui.sections.field

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog

import com.telterel.ledene.R
import com.telterel.ledene.common.util.SimpleTextWatcher
import com.telterel.ledene.util.UIUtil
import com.telterel.util.AbstractOnItemSelectedListener

class TypeComponent(
    private val typedField: TypedField,
    private val context: Context
) {

    companion object {
        const val LABEL_CUSTOM = "Custom"
    }

    private val spinnerItemLayout = R.layout.simple_list_item_1_dark_text_right

    fun onBind() {
        bind(typedField.spinner, typedField.types, typedField.currentType)
    }

    private fun showCustomLabelDialog() {
        val labelEditText = EditText(context).apply { setPadding(16, 16, 16, 16) }

        val dialogBuilder = AlertDialog.Builder(context).apply {
            setTitle(R.string.dialog_title_custom_title)
            setView(labelEditText)
            setPositiveButton(android.R.string.ok) { _, _ ->
                val label = labelEditText.text.toString()
                refresh(label)
                typedField.setType(label)
            }
            setNegativeButton(android.R.string.cancel) { _, _ -> refresh() }
            setOnCancelListener { refresh() }
        }

        val dialog = dialogBuilder.show()

        // getButton only returns the button after show(), so this runs after the dialog is shown;
        // OK stays disabled until the text is not blank.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        labelEditText.addTextChangedListener(SimpleTextWatcher(after = {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = it.isNotBlank()
        }))
    }

    /**
     * The default is read at call time, so after a cancel the spinner reselects whatever type the
     * field holds now.
     */
    private fun refresh(newLabel: String = typedField.currentType) {
        bind(typedField.spinner, typedField.types, newLabel)
    }

    /**
     * Each call builds a new adapter over a mutable copy of the items and replaces the selection
     * listener, so rebinding never stacks listeners.
     */
    private fun bind(spinner: Spinner, items: List<String>, item: String): ArrayAdapter<String> {
        val adapter = ArrayAdapter(spinner.context, spinnerItemLayout, items.toMutableList())
        spinner.adapter = adapter
        UIUtil.selectItem(spinner, item, adapter, true)
        spinner.onItemSelectedListener = AbstractOnItemSelectedListener.itemSelectedListener { _, i ->
            adapter.getItem(i)?.let(this@TypeComponent::setTypeAndCheck)
        }

        return adapter
    }

    private fun setTypeAndCheck(type: String) {
        // For example, choosing "Custom" while the current type is "home" opens the dialog and
        // returns without setting the type; if the current type is already "Custom", it goes
        // straight to setType.
        if (LABEL_CUSTOM == type && LABEL_CUSTOM != typedField.currentType) {
            showCustomLabelDialog()
            return
        }

        typedField.setType(type)
    }
}
