/*
 * Shows a contact's other dates as one editable section, reading from and writing back to the
 * contact's otherDates list. Each date is turned into display text by getStringValue, which leaves
 * out the year for a yearless date. Clicking a date hands it to the action component's calendar,
 * moved into the current year when it has no year of its own.
 */
package com.telterel.ledene.common.ui.sections.read

import android.view.View

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCDate
import com.telterel.ledene.ui.contact_view.sections.StringProvider

import org.joda.time.DateTime

open class DatesSection(
        stringProvider: StringProvider,
        private val actionComponent: SectionActionComponent
) : Section<FCDate>(stringProvider) {
    override fun contactItemKey(): ContactItemKey = ContactItemKey.DATES

    override fun getFromContact(contact: FCContact): List<FCDate> = contact.otherDates

    /**
     * New entries start with the label "Other" and the current moment as their date.
     */
    override fun newValue(): FCDate = FCDate("Other", DateTime())

    override fun setOnContact(contact: FCContact, values: List<FCDate>) {
        contact.otherDates = values
    }

    /**
     * A null value or a null date gives an empty string. Otherwise a date whose year is 0 or 1604
     * prints as month and day only, such as "March 5". Any other date also prints its year, such
     * as "March 5, 2020".
     */
    override fun getStringValue(value: FCDate?): String {
        value ?: return ""
        val dateTime = value.date ?: return ""
        val formatString = if (dateTime.hasNoYear()) FORMAT_WITHOUT_YEAR
        else FORMAT_WITH_YEAR
        return dateTime.toString(formatString) ?: ""
    }

    override fun getLabel(value: FCDate): String = value.name ?: ""

    override fun onClick(view: View, value: FCDate) {
        // A missing date falls back to now. A yearless date keeps its month and day but takes the
        // current year, so the calendar always opens at a real year.
        val dateTime = value.date ?: DateTime.now()
        val calendarTime = (if (dateTime.hasNoYear()) null else dateTime)
                ?: dateTime.withYear(DateTime.now().year)
        actionComponent.openCalendar(calendarTime, value.name ?: "")
    }

    // Year 0 or 1604 marks a date stored without a year
    private fun DateTime.hasNoYear(): Boolean = this.year == 0 || this.year == 1604

    companion object {
        private const val FORMAT_WITHOUT_YEAR = "MMMM d"
        private const val FORMAT_WITH_YEAR = "MMMM d, YYYY"
    }

}
