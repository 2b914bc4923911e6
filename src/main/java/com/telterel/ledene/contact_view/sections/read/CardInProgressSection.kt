/*
 * Read-only section that shows a contact's card status only while it is still pending.
 * getFromContact yields at most one status and drops the Failed, QuotaExceeded and Successful
 * states. setOnContact writes nothing back. The field inflates a fixed layout and binds no
 * per-item data.
 */
package com.telterel.ledene.contact_view.sections.read

import android.view.View
import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class CardInProgressSection(provider: StringProvider) : Section<FCContact.FCCardStatus?>(provider) {

    override fun contactItemKey() = ContactItemKey.CARD_IN_PROGRESS

    override fun getFromContact(contact: FCContact): List<FCContact.FCCardStatus?> {
        // Finished statuses are not shown as in progress
        val status = contact.cardStatus?.takeUnless {
            // The === operator compares by reference against each finished status.
            it === FCContact.FCCardStatus.Failed ||
                    it === FCContact.FCCardStatus.QuotaExceeded ||
                    it === FCContact.FCCardStatus.Successful
        }
        // A null or finished status becomes an empty list, so the section shows no row.
        return listOfNotNull(status)
    }

    override fun setOnContact(contact: FCContact, values: List<FCContact.FCCardStatus?>) {
    }

    /**
     * A null value shows as an empty string.
     */
    override fun getStringValue(value: FCContact.FCCardStatus?) = value?.displayString.orEmpty()

    override fun newValue(): FCContact.FCCardStatus? = null

    /**
     * Every value, including null, maps to the same fixed-layout field.
     */
    override fun getField(editor: SectionEditor<FCContact.FCCardStatus?>, value: FCContact.FCCardStatus?) =
            CardInProgressField(value, editor)

    inner class CardInProgressField(
        value: FCContact.FCCardStatus?,
        editor: SectionEditor<FCContact.FCCardStatus?>
    ) : ViewField<FCContact.FCCardStatus?>(value, editor) {

        override val viewId: Int get() = R.layout.contact_item_card_in_progress

        override fun bindView(view: View, indexPath: IndexPath) {
        }
    }
}
