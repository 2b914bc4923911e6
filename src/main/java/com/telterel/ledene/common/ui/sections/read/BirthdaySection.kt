/*
 * Presents the contact's single optional birthday as a date section capped at one field, reusing
 * DatesSection for everything not overridden here.
 */
package com.telterel.ledene.common.ui.sections.read

import com.telterel.ledene.R
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCDate
import com.telterel.ledene.ui.contact_view.sections.StringProvider

import org.joda.time.DateTime

open class BirthdaySection(
    stringProvider: StringProvider,
    actionComponent: SectionActionComponent,
    private val contactFormatter: ContactLikeFormatter
) : DatesSection(stringProvider, actionComponent) {

    override val maxFields = 1

    override fun contactItemKey() = ContactItemKey.BIRTHDAY

    /**
     * A missing birthday yields an empty list. Otherwise the entry's text names the contact when
     * the formatter gives a full title, else falls back to the plain birthday string.
     */
    override fun getFromContact(contact: FCContact): List<FCDate> {

        val date = contact.birthday ?: return emptyList()

        val format = contactFormatter.fullTitle(contact)?.let {
            stringProvider.getString(R.string.contact_edit_birthday_with_name, it)
        } ?: getString(R.string.contact_edit_birthday)

        return listOf(FCDate(format, date))
    }

    /**
     * The label is always the plain birthday string, even when the entry text includes the name.
     */
    override fun getLabel(value: FCDate) = getString(R.string.contact_edit_birthday)

    /**
     * A new entry starts at the current date and time with empty text.
     */
    override fun newValue() = FCDate("", DateTime())

    /**
     * Only the first value is kept; an empty list sets the birthday to null.
     */
    override fun setOnContact(contact: FCContact, values: List<FCDate>) {
        contact.birthday = values.firstOrNull()?.date
    }
}
