/*
 * Makes the email section of a contact editor editable, adding type labels and one edit field per
 * email value. The section is its own type provider, so every field takes its type choices from
 * the list built here. Fields ask for an email keyboard with suggestions off, and the section
 * allows an extra field for adding a new email.
 */
package com.telterel.ledene.contact_edit.sections

import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.MultiValueEditField
import com.telterel.ledene.common.ui.sections.field.MultiValueTypeProvider
import com.telterel.ledene.common.ui.sections.read.EmailsSection
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.InputStyle
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class EmailsEditSection(provider: StringProvider, section: SectionActionComponent) : EmailsSection(provider, section), MultiValueTypeProvider {

  /**
   * A getter, so the list and its localized strings are rebuilt on every read; the last entry is a
   * fixed label.
   */
  override val types: List<String> get() = listOf(
      getString(R.string.contact_edit_email_type_work),
      getString(R.string.contact_edit_email_type_home),
      getString(R.string.contact_edit_email_type_other),
      "Custom"
  )

  override fun getField(editor: SectionEditor<FCMultiValue>, email: FCMultiValue): Field = EmailsEditField(email, editor, this)
  override fun hasAdderField() = true

  private class EmailsEditField(value: FCMultiValue, editor: SectionEditor<FCMultiValue>, provider: MultiValueTypeProvider)
    : MultiValueEditField(value, editor, provider) {

    /**
     * Built once per field. It turns off input suggestions and asks for
     * an email-address keyboard.
     */
    override val inputStyles = listOf(InputStyle.NoSuggestions, InputStyle.EmailAddress)
  }
}
