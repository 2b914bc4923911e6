/*
 * Turns the read-only URL section into an editable one. It supplies the type labels a URL can take
 * and wraps each entry in an edit field bound to the given editor. It passes itself as the type
 * provider, so every field offers this section's label list.
 */
package com.telterel.ledene.contact_edit.sections

import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.MultiValueEditField
import com.telterel.ledene.common.ui.sections.field.MultiValueTypeProvider
import com.telterel.ledene.common.ui.sections.read.UrlsSection
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class UrlsEditSection constructor(
    stringProvider: StringProvider,
    actionComponent: SectionActionComponent
) : UrlsSection(stringProvider, actionComponent), MultiValueTypeProvider {

    /**
     * A getter, so the labels are resolved again on each access. The last entry is a literal
     * rather than a resource.
     */
    override val types: List<String> get() = listOf(
        getString(R.string.contact_edit_url_type_homepage),
        getString(R.string.contact_edit_url_type_work),
        getString(R.string.contact_edit_url_type_home),
        getString(R.string.contact_edit_url_type_other),
        "Custom"
    )

    /**
     * The field gets the entry, the editor that collects its changes, and this section as the
     * source of its type choices.
     */
    override fun getField(editor: SectionEditor<FCMultiValue>, value: FCMultiValue): Field =
        MultiValueEditField(value, editor, this)

    override fun hasAdderField() = true
}
