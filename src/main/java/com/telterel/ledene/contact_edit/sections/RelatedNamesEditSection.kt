/*
 * Editable related-names section that reuses RelatedNamesSection for reading the contact. It adds
 * type labels, an adder field and per-entry edit fields. getField builds a MultiValueEditField and
 * passes this section as its MultiValueTypeProvider, so the field draws its type choices from
 * types.
 */
package com.telterel.ledene.contact_edit.sections

import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.MultiValueEditField
import com.telterel.ledene.common.ui.sections.field.MultiValueTypeProvider
import com.telterel.ledene.common.ui.sections.read.RelatedNamesSection
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.InputStyle
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class RelatedNamesEditSection(
    stringProvider: StringProvider
) : RelatedNamesSection(stringProvider), MultiValueTypeProvider {

    /**
     * The list is rebuilt through getString on every read. The final label is a fixed literal
     * rather than a string resource.
     */
    override val types: List<String>
        get() = listOf(
            getString(R.string.contact_edit_names_type_other),
            getString(R.string.contact_edit_names_type_parent),
            getString(R.string.contact_edit_names_type_sibling),
            getString(R.string.contact_edit_names_type_child),
            getString(R.string.contact_edit_names_type_friend),
            getString(R.string.contact_edit_names_type_spouse),
            getString(R.string.contact_edit_names_type_relative),
            getString(R.string.contact_edit_names_type_partner),
            getString(R.string.contact_edit_names_type_assistant),
            getString(R.string.contact_edit_names_type_manager),
            "Custom"
        )

    override fun hasAdderField() = true

    override fun getField(editor: SectionEditor<FCMultiValue>, value: FCMultiValue): Field {

        val textInputStyle = listOf<InputStyle>(
            InputStyle.NoSuggestions,
            InputStyle.CapitalizeWords
        )

        return object : MultiValueEditField(value, editor, this) {
            override val inputStyles: List<InputStyle> get() = textInputStyle
            // An entry is valid only when its text is neither null nor empty; the chosen type is
            // not checked.
            override fun isValid(): Boolean =
                !this.value.value.isNullOrEmpty()
        }
    }
}
