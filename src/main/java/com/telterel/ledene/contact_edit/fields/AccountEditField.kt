/*
 * An editable row for one social account of a contact. bindView wires an icon, an enabled text box
 * and a remove button. Each edit replaces value with a new FCAccount built by the
 * SocialProfileType found from the current value's domain. Emptiness and validity are then judged
 * on that value.
 */
package com.telterel.ledene.contact_edit.fields

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.telterel.ledene.R
import com.telterel.ledene.common.model.SocialProfileType
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.model.contact.FCAccount

open class AccountEditField(value: FCAccount, editor: SectionEditor<FCAccount>) : EditField<FCAccount>(value, editor) {

    override fun bindView(view: View, indexPath: IndexPath) {
        val profileTypeIconView = view.findViewById<ImageView>(R.id.contact_field_icon)
        bindAsIcon(profileTypeIconView, indexPath)

        val valueEditText = view.findViewById<EditText>(R.id.contact_field_edit_text)
        valueEditText.isEnabled = true

        // Each change in the text box goes to setValueFromInput.
        bind(view.findViewById<EditText>(R.id.contact_field_edit_text),
                text,
                null,
                { setValueFromInput(it) })

        val removeButton = view.findViewById<ImageView>(R.id.contact_field_icon_remove)
        bindAsRemoveButton(removeButton)
    }

    override var value: FCAccount = value
    @get:LayoutRes override val viewId: Int get() {
        return R.layout.contact_item_edit_basic
    }

    override fun isEmpty(): Boolean =
        value.userId.isNullOrBlank() && value.username.isNullOrBlank()

    override fun isValid(): Boolean =
        !isEmpty() && value != SocialProfileType.getSocialProfileTypeFromDomain(value.domain)?.accountFromUserInput("")

    private fun setValueFromInput(input: String) {
        // If the domain maps to no SocialProfileType, the input is dropped and value stays as it
        // was.
        SocialProfileType.getSocialProfileTypeFromDomain(value.domain)?.let { value = it.accountFromUserInput(input) }
    }
}
