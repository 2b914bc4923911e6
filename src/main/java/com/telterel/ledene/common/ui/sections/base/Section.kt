package com.telterel.ledene.common.ui.sections.base

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.field.AdderField
import com.telterel.ledene.common.ui.sections.field.EmptyField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

/**
 * A section of a contact.  Defines how fields should be created in that section,
 * where data should be pulled from, and how to set that data and create new values for the contact.
 *
 * example: A list of fields for all Email fields on Contacts
 *
 */
@SuppressWarnings("TooManyFunctions")
abstract class Section<T>(protected val stringProvider: StringProvider) {

    fun getString(@StringRes id: Int): String {
        return stringProvider.getString(id)
    }

    /**
     * the max number of fields and the max number of values for this section
     */
    open val maxFields: Int
        get() = Integer.MAX_VALUE

    /**
     * what should happen when an item is added?
     */
    open val onItemAddedAction: ((OnChangeCallbackHelper) -> Unit) = {
        if (it.viewHolder != null) {
            // Focuses the newly added row and opens the keyboard; skipped when the row has no view
            // holder.
            it.viewHolder.itemView.requestFocus()
            it.showKeyboard()
        }
    }

    /**
     * determines what icon is displayed for this section
     * @param value the [FCMultiValue] or [FCAddress]
     * @return the R.drawable icon
     */
    @DrawableRes
    open fun iconFromValue(value: T?): Int {
        // By default every value gets the same icon, taken from contactItemKey.
        return contactItemKey().icon
    }

    /**
     * @return the R.drawable icon for the secondary click
     * will result in onSecondaryClick being called
     */
    @DrawableRes
    @Suppress("UnusedPrivateMember") // for use in override
    open fun getSecondaryIcon(value: T?): Int = -1

    /**
     * defines the string hint for the field
     * @return the hint as an R.string Int
     */
    @StringRes
    open fun getHint(): Int = contactItemKey().hint

    /**
     * gets all the existing models for this section on the contact.
     * this method will also be used when refreshing data due to changes to other parts of the contact so make sure to filter by the contact's section details
     * @param contact
     * @return the values of the section that already exist on the contact
     */
    abstract fun getFromContact(contact: FCContact): List<T>

    /**
     * defines how to update the values of the section on the contact
     * @param contact the current contact
     * @param values the new list of values
     */
    abstract fun setOnContact(contact: FCContact, values: List<T>)

    /**
     * @param editor
     * @param value the current value. if it's null, then this will be created by [newValue]
     * @return the field to display the value
     */
    open fun getField(editor: SectionEditor<T>, value: T): Field {
        // SectionEditor.updateContact only saves EditField values, so a section that keeps this
        // default writes nothing back to the contact.
        return ViewField(value, editor)
    }

    /**
     * returns a field with view component (icon, button) that represents the "add" part of this section
     * example: this could be a spot with a + icon that when clicked adds another phone number to the contact
     * @param editor
     * @return the field
     */
    open fun getAdderField(editor: SectionEditor<T>): Field {
        // Callers must check hasAdderField first; otherwise this throws instead of building an
        // AdderField.
        if (!hasAdderField()) {
            throw IllegalStateException("getAdderField() called but hasAdderField() is returning false!")
        }
        return AdderField(editor)
    }

    /**
     * returns whether a field with an adder should show.
     * @return true if an adder field should show, false by default
     */
    open fun hasAdderField(): Boolean = false

    /**
     * the field that should show when there are no values for this section
     * @param editor the editor
     * @return the field
     */
    open fun getEmptyStateField(editor: SectionEditor<T>): Field {
        // Callers must check hasEmptyStateField first; otherwise this throws.
        if (!hasEmptyStateField()) {
            throw IllegalStateException("getEmptyStateField() called but hasEmptyStateField() is returning false!")
        }
        return EmptyField("Empty", editor)
    }

    /**
     * defines whether the fields, if there are any, view fields or edit fields, should collapse to three.
     * @return true by default
     */
    open fun shouldCollapseFields(): Boolean {
        // Sections with an adder start fully expanded. Without one, they collapse to two preview
        // rows plus a More row.
        return !hasAdderField()
    }

    /**
     * @return whether there should be an empty field when the set of values is 0
     */
    open fun hasEmptyStateField(): Boolean = false

    /**
     * @return a string value that should be displayed to the user. Typically this is the field of the model that should be displayed for the view state
     */
    abstract fun getStringValue(value: T?): String
    open fun getLabel(value: T): String = ""
    /**
     * Supplies the default icon and hint.
     */
    abstract fun contactItemKey(): ContactItemKey

    /**
     * the model to create when the add button is clicked and no custom value is given
     * @return a new object for this section.  For example, this could be a new [FCAddress]
     */
    abstract fun newValue(): T?

    /**
     * called on a normal click
     * @param view the view passed into the click function by the field
     * @param value the model of the current view
     */
    open fun onClick(view: View, value: T) {}

    /**
     * called on a long click
     * @param view the view passed into the click function by the field
     * @param value the model of the current view
     */
    open fun onLongClick(view: View, value: T): Boolean = false

    /**
     * called on a click to the secondary control [getSecondaryIcon]
     * @param view the view passed into the click function by the field
     * @param value the model of the current view
     */
    open fun onSecondaryClick(view: View, value: T) {}

    open val showIconForFirstItemOnly = true
}
