/*
 * Turns the read-only accounts section into an editable one: each existing account is shown as an
 * AccountEditField, and because hasAdderField returns true an AddAccountField is added for
 * creating new accounts. Both fields get the section editor, so their edits go back through it.
 */
package com.telterel.ledene.contact_edit.sections

import android.content.res.Resources
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.read.AccountsSection
import com.telterel.ledene.contact_edit.fields.AccountEditField
import com.telterel.ledene.contact_edit.fields.AddAccountField
import com.telterel.ledene.model.contact.FCAccount
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class AccountsEditSection(
    stringProvider: StringProvider, resources: Resources, actionComponent: SectionActionComponent
): AccountsSection(stringProvider, resources, actionComponent) {

    override fun getField(editor: SectionEditor<FCAccount>, value: FCAccount): Field =
        AccountEditField(value, editor)

    override fun getAdderField(editor: SectionEditor<FCAccount>): Field =
        AddAccountField(editor)

    /**
     * Enables the adder row that getAdderField supplies.
     */
    override fun hasAdderField(): Boolean = true

}
