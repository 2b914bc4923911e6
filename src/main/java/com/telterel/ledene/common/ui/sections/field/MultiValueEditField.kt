/*
 * Editable row for an FCMultiValue, with a text box and a type spinner. Binding finds the spinner,
 * builds a TypeComponent over this field, fills the text, wires the remove button and then runs
 * the component's onBind. Edits and type choices replace value with the result of withValue or
 * withType. The field counts as valid once the value text is not blank.
 */
package com.telterel.ledene.common.ui.sections.field

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.InputStyle

open class MultiValueEditField(override var value: FCMultiValue,
                          sectionEditor: SectionEditor<FCMultiValue>,
                          private val multiValueTypeProvider: MultiValueTypeProvider)
: EditField<FCMultiValue>(value, sectionEditor), TypedField {

    override val viewId: Int
        get() = R.layout.contact_item_edit_multivalue

    /**
     * Both are set only in bindView, so reading them before the first bind throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var component: TypeComponent
    override lateinit var spinner: Spinner

    override val types: List<String>
        get() = multiValueTypeProvider.types

    override fun setType(type: String) {
        value = value.withType(type)
    }

    override val currentType: String get() = sectionEditor.getCurrentType(value)

    open val inputStyles = listOf(InputStyle.NoSuggestions)

    override fun bindView(view: View, indexPath: IndexPath) {
        spinner = view.findViewById(R.id.contact_field_spinner)
        component = TypeComponent(this, view.context)
        // hint is a string resource id here, turned into text with the view's resources.
        val hint = view.resources.getString(hint)

        bindAsIcon(view.findViewById(R.id.contact_field_icon), indexPath)

        bind(view.findViewById(R.id.contact_field_edit_text), text, hint, inputStyles) { value = value.withValue(it) }

        bindAsRemoveButton(view.findViewById(R.id.contact_field_icon_remove))
        component.onBind()
    }

    open override fun isValid() = !value.value.isNullOrBlank()
}
