/*
 * Lets the contact editor show a contact's tags as read-only rows plus an add button. Current tags
 * come from a supplied lambda, not from the contact, and saving writes only tag ids back onto the
 * contact. Choosing tags happens outside this section: the add button calls onTagsChangeClick, and
 * the section offers no blank starting value and does nothing when an item is added.
 */
package com.telterel.ledene.common.ui.sections.edit

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.OnChangeCallbackHelper
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.AdderField
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class TagsEditSection(
    stringProvider: StringProvider, private val contactTagsProvider: () -> List<FCTag>,
    private val onTagsChangeClick: () -> Unit
) : Section<FCTag>(stringProvider) {

    override fun contactItemKey(): ContactItemKey = ContactItemKey.TAGS

    /**
     * The contact argument is ignored; each call asks contactTagsProvider for the list, so the
     * section shows whatever that lambda returns at the time.
     */
    override fun getFromContact(contact: FCContact): List<FCTag> = contactTagsProvider()

    // Tags without an id are left out
    override fun setOnContact(contact: FCContact, values: List<FCTag>) {
        // For example, tags with ids 4, null and 9 store the list 4, 9.
        contact.tags = values.mapNotNull { it.id }
    }

    override fun getField(editor: SectionEditor<FCTag>, value: FCTag): Field {
        return TagEditField(value, editor)
    }

    /**
     * Rows use a plain, non-editable layout with only an icon and the tag text; unlike the notes
     * field, no remove button is bound here.
     */
    private inner class TagEditField(override val value: FCTag, editor: SectionEditor<FCTag>) :
        EditField<FCTag>(value, editor) {
        override val viewId: Int
            get() = R.layout.contact_item

        override fun bindView(view: View, indexPath: IndexPath) {
            bindAsIcon(view.findViewById(R.id.contact_field_icon), indexPath)
            view.findViewById<TextView>(R.id.contact_field_text).setTextOrHide(text)
        }
    }

    /**
     * A null tag and a tag with a null name both give an empty string.
     */
    override fun getStringValue(value: FCTag?): String {
        return value?.name ?: ""
    }

    override fun hasAdderField() = true

    override fun getAdderField(editor: SectionEditor<FCTag>): Field {
        return AddTagField(editor)
    }

    private inner class AddTagField(editor: SectionEditor<FCTag>) : AdderField<FCTag>(editor) {
        override fun getFieldTitle(resources: Resources): String {
            return resources.getString(R.string.contact_edit_tag_hint)
        }

        /**
         * Does not insert a field itself; the click is handed to onTagsChangeClick.
         */
        override fun onAddFieldClicked(view: View) {
            onTagsChangeClick()
        }
    }

    /**
     * Adding an item triggers nothing, as the callback helper is ignored.
     */
    override val onItemAddedAction: (OnChangeCallbackHelper) -> Unit = { _ -> }

    /**
     * Returns null, so this section supplies no blank tag to start from.
     */
    override fun newValue(): FCTag? = null
}
