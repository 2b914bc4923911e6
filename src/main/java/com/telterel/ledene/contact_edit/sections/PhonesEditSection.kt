/*
 * Makes the read-only phone section editable. It turns on an adder field and renders each number
 * as a MultiValueEditField with phone-style input. The section passes itself to that field as a
 * MultiValueTypeProvider, so the types list below supplies the field's type choices.
 */
package com.telterel.ledene.contact_edit.sections

import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.MultiValueEditField
import com.telterel.ledene.common.ui.sections.field.MultiValueTypeProvider
import com.telterel.ledene.common.ui.sections.read.PhonesSection
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.InputStyle
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class PhonesEditSection(stringProvider: StringProvider, actionComponent: SectionActionComponent): PhonesSection(stringProvider, actionComponent), MultiValueTypeProvider {
    override fun hasAdderField() = true

    /**
     * Passing this as the provider lets the field read the types property defined in this section.
     */
    override fun getField(editor: SectionEditor<FCMultiValue>, value: FCMultiValue): Field = object: MultiValueEditField(value, editor, this) {
        override val inputStyles = listOf(InputStyle.NoSuggestions, InputStyle.PhoneNumber)
    }

    /**
     * This is a getter rather than a stored list, so the strings are looked up again on every
     * read. "Custom" stays the last entry and is a literal, not a string resource.
     */
    override val types: List<String> get() = listOf(
        getString(R.string.contact_edit_phone_type_home),
        getString(R.string.contact_edit_phone_type_work),
        getString(R.string.contact_edit_phone_type_mobile),
        getString(R.string.contact_edit_phone_type_iphone),
        getString(R.string.contact_edit_phone_type_main),
        getString(R.string.contact_edit_phone_type_fax),
        getString(R.string.contact_edit_phone_type_other),
        "Custom"
    )
}
