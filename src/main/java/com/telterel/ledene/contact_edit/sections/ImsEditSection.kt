/*
 * Makes the instant-messaging section of a contact editor editable, acting as its own type
 * provider and creating a plain multi-value field per entry, plus an adder field.
 */
package com.telterel.ledene.contact_edit.sections

import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.MultiValueEditField
import com.telterel.ledene.common.ui.sections.field.MultiValueTypeProvider
import com.telterel.ledene.common.ui.sections.read.ImSection
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class ImsEditSection(provider: StringProvider) : ImSection(provider), MultiValueTypeProvider {

  /**
   * Rebuilt on each read; these labels are fixed strings, not resources.
   */
  override val types: List<String> get() = listOf("AIM", "GaduGadu", "GoogleTalk", "ICQ", "Jabber", "MSN", "Skype", "Yahoo", "Telegram", "Other", "Custom")

  override fun getField(editor: SectionEditor<FCMultiValue>, value: FCMultiValue): Field = MultiValueEditField(value, editor, this)

  override fun hasAdderField() = true
}
