/*
 * Edits a contact's list of dates, where each row holds a date and a type label that a spinner can
 * change. getField builds a row for each date. The adder row picks a date and inserts it with the
 * "other" label, and edit rows replace their FCDate whenever a new date is picked or a type is
 * set. Dates come from the supplied picker callback, which receives the starting date and a
 * continuation for the chosen one.
 */
package com.telterel.ledene.contact_edit.sections

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.OnChangeCallbackHelper
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.AdderField
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.TypeComponent
import com.telterel.ledene.common.ui.sections.field.TypedField
import com.telterel.ledene.common.ui.sections.read.DatesSection
import com.telterel.ledene.model.contact.FCDate
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import org.joda.time.DateTime

class DatesEditSection(
    stringProvider: StringProvider,
    actionComponent: SectionActionComponent,
    private val onDatePickerClicked: (DateTime?, (DateTime) -> Unit) -> Unit
) : DatesSection(stringProvider, actionComponent) {

    override fun getField(editor: SectionEditor<FCDate>, value: FCDate): Field = DateEditField(value, editor)

    override fun getAdderField(editor: SectionEditor<FCDate>): Field = DateAdderField(editor)

    override fun hasAdderField(): Boolean = true

    // Adding a date needs no follow-up action.
    override val onItemAddedAction: (OnChangeCallbackHelper) -> Unit
        get() = {}

    inner class DateEditField(override var value: FCDate, editor: SectionEditor<FCDate>) :
        EditField<FCDate>(value, editor), TypedField {
        override val viewId: Int
            get() = R.layout.contact_item_edit_date
        /**
         * Both lateinit fields are assigned only in bindView; reading spinner, or using the
         * component, before the first bind throws.
         */
        override lateinit var spinner: Spinner
        private lateinit var component: TypeComponent

        override fun bindView(view: View, indexPath: IndexPath) {
            spinner = view.findViewById(R.id.contact_edit_date_type)
            component = TypeComponent(this, view.context)
            val icon = view.findViewById<ImageView>(R.id.contact_field_icon)
            bindAsIcon(icon, indexPath)

            val title = view.findViewById<TextView>(R.id.contact_edit_date_title)
            title.text = text
            title.setOnClickListener {
                // The chosen date is stored with the type the editor currently reports, and the
                // title captured from this bind is refreshed with the new text.
                onDatePickerClicked(value.date) {
                    value = FCDate(currentType, it)
                    title.text = text
                }
            }
            val closeIcon = view.findViewById<ImageView>(R.id.contact_field_icon_remove)
            bindAsRemoveButton(closeIcon)
            component.onBind()
        }

        /**
         * Offers three type choices: two localized labels and the literal "Custom".
         */
        override val types: List<String>
            get() = listOf(
                getString(R.string.contact_edit_date_type_other),
                getString(R.string.contact_edit_date_type_anniversary),
                "Custom"
            )

        /**
         * The type is not kept on the field; it is looked up from the section editor for the
         * current value.
         */
        override val currentType: String
            get() = sectionEditor.getCurrentType(value)

        override fun setType(type: String) {
            // copy keeps the date and changes only the name, so a type change never loses the
            // picked date.
            value = value.copy(name = type)
        }
    }

    inner class DateAdderField(editor: SectionEditor<FCDate>) : AdderField<FCDate>(editor) {
        override fun onAddFieldClicked(view: View) {
            onDatePickerClicked(null) {
                // A new date always starts with the "other" type label; the row's spinner can
                // change it afterwards.
                sectionEditor.insertField(FCDate(getString(R.string.contact_edit_date_type_other), it))
            }
        }
    }
}
