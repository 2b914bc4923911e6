/*
 * Edits a contact's single birthday as a section with at most one date row plus an adder row. The
 * contact's optional birthday is read as a list of zero or one items. Edit rows show that birthday
 * and let it be cleared or picked again, and the adder row inserts a new one. Neither row kind
 * picks a date itself: each calls the supplied picker callback with a starting date and receives
 * the chosen date through the continuation. The chosen date is then stored as an FCDate labelled
 * with the birthday type string.
 */
package com.telterel.ledene.contact_edit.sections

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.AdderField
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.read.BirthdaySection
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCDate
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import org.joda.time.DateTime

class BirthdayEditSection(
    stringProvider: StringProvider,
    contactFormatter: ContactLikeFormatter,
    actionComponent: SectionActionComponent,
    private val onDatePickerClicked: (DateTime?, (DateTime) -> Unit) -> Unit
) : BirthdaySection(stringProvider, actionComponent, contactFormatter) {

    override fun getFromContact(contact: FCContact): List<FCDate> {
        // A null birthday yields an empty list, so no edit row is built; otherwise the list holds
        // one FCDate labelled through toFCDate.
        return contact.birthday?.let { listOf(it.toFCDate()) }.orEmpty()
    }

    override fun getField(
        editor: SectionEditor<FCDate>,
        value: FCDate
    ): Field = BirthdayEditField(value, editor)

    override fun getAdderField(editor: SectionEditor<FCDate>): Field = BirthdayAddField(editor)

    /**
     * Every date built here, whether read from the contact, picked again or newly added, gets the
     * same birthday label.
     */
    private fun DateTime.toFCDate() = FCDate(getString(R.string.contact_edit_birthday_type), this)

    override fun hasAdderField(): Boolean = true

    // Only a value that actually holds a date is handed to the base field.
    inner class BirthdayEditField(override var value: FCDate?, editor: SectionEditor<FCDate>) :
        EditField<FCDate>(value?.takeIf { it.date != null }, editor) {
        override val viewId: Int
            get() = R.layout.contact_item_edit_birthday

        override fun bindView(view: View, indexPath: IndexPath) {
            val icon = view.findViewById<ImageView>(R.id.contact_field_icon)
            bindAsIcon(icon, indexPath)
            val datePickerView = view.findViewById<TextView>(R.id.contact_edit_birthday_title)
            datePickerView.setOnClickListener {
                // The picker opens at the current date, or at null once the value is cleared; its
                // result goes through setDate so the title and remove button refresh with the new
                // value.
                onDatePickerClicked(value?.date) {
                    setDate(view, it)
                }
            }
            val closeIcon = view.findViewById<ImageView>(R.id.contact_field_icon_remove)
            bindAsRemoveButton(closeIcon)
            updateViews(view)
        }

        internal fun setDate(view: View, date: DateTime?) {
            value = date?.toFCDate()
            updateViews(view)
        }

        // A null value leaves a blank title and hides the remove button; the safe-call lookups
        // skip any view the layout lacks.
        private fun updateViews(view: View) {
            view.findViewById<TextView>(R.id.contact_edit_birthday_title)?.text =
                if (value == null) "" else text
            view.findViewById<ImageView>(R.id.contact_field_icon_remove)?.isGone = value == null
        }
    }

    inner class BirthdayAddField(editor: SectionEditor<FCDate>) : AdderField<FCDate>(editor) {
        override fun onAddFieldClicked(view: View) {
            // No starting date is passed; the picked date is inserted as a new row through the
            // section editor rather than stored in this field.
            onDatePickerClicked(null) {
                sectionEditor.insertField(it.toFCDate())
            }
        }
    }
}
