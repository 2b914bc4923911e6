package com.telterel.ledene.common.ui.sections.base

import android.view.View
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.MoreField
import com.telterel.ledene.model.contact.FCContact
import mu.KLogging

/**
 * A section editor manages fields for a section
 * of a contact.
 *
 * In the case of a SectionEditor that manages a list of Names, they can be
 * 1a. added by the user through an "adder" field,
 * 1b. or removed by the user through a remove button bound by [bindRemoveButton]
 * 2. edited by the user through edit fields
 * 3. reloaded from the contact via the "reloadData" method.
 *
 */
class SectionEditor<T>(
    override val section: Section<T>,
    private val contact: FCContact,
    private val listener: Companion.Listener
) : ContactFragmentSection<T> {
    /**
     * Holds only value fields. The empty-state, adder and More rows are produced per row in
     * getField.
     */
    private val fields: MutableList<Field> = mutableListOf()
    /**
     * Once set to true this stays true; reloadData does not reset it.
     */
    private var allFieldsRevealed = !section.shouldCollapseFields()

    /**
     * Must stay below the property initializers above; they run in declaration order and
     * reloadFields needs fields.
     */
    init {
        reloadFields()
    }

    /**
     * @return how many fields in the section
     * if no empty state field, and no adder, this will be the number of values
     * given 1 field and an adder, the total number will be 2
     * given no fields, an empty state, and an adder, the total number will be 2
     * given no fields, an empty state, and no adder, the total number will be 1
     * given no fields and an adder, the total number will be 1
     */
    private val actualNumberOfFields: Int
        get() {
            return with(fields.size) {
                var currentCount = this
                if (currentCount == 0 && section.hasEmptyStateField()) {
                    currentCount += 1
                }
                if (!hasMaxNumberOfFields && section.hasAdderField()) {
                    currentCount += 1
                }
                currentCount
            }
        }

    private val showMoreField: Field
        get() = MoreField(actualNumberOfFields - NUM_PREVIEW_FIELDS, this) {
            this.onShowMoreClicked()
        }

    /**
     * At the cap, the adder row is left out of both the count and getField.
     */
    private val hasMaxNumberOfFields: Boolean
        get() = fields.size == section.maxFields

    private fun reloadFields(){
        fields.clear()
        // New Field objects replace the old ones, so in-progress edits are discarded.
        fields += section.getFromContact(contact).map { section.getField(this, it) }
    }

    companion object : KLogging() {
        private const val NUM_PREVIEW_FIELDS = 2

        interface Listener {
            fun dataSetChanged(editor: SectionEditor<*>)
            fun rowChanged(editor: SectionEditor<*>, index: Int, doOnChanged: (OnChangeCallbackHelper) -> Unit)
            fun rowDeleted(editor: SectionEditor<*>, index: Int)
            fun rowAdded(editor: SectionEditor<*>, index: Int)
        }
    }

    override fun getNumberOfVisibleFields(): Int {
        return if (allFieldsRevealed) {
            actualNumberOfFields
        } else {
            // When collapsed, at most three rows show: two preview fields, then the More row.
            Math.min(actualNumberOfFields, 3)
        }
    }

    /**
     * Row order is the empty-state row (only when there are no fields), then the adder, then the
     * fields.
     */
    override fun getField(indexPath: IndexPath): Field {
        var position = indexPath.row
        if (fields.size == 0 && section.hasEmptyStateField()) {
            if (indexPath.row == 0) {
                return section.getEmptyStateField(this)
            } else {
                position -= 1
            }
        }
        if (!hasMaxNumberOfFields && section.hasAdderField()) {
            position -= 1
        }

        if (position < 0) {
            return section.getAdderField(this)
        } else if (!allFieldsRevealed && position >= NUM_PREVIEW_FIELDS && actualNumberOfFields > 3) {
            return showMoreField
        } else {
            return fields[position]
        }
    }

    @Suppress("UnusedPrivateMember")
    private fun onShowMoreClicked() {
        // The More row at index 2 is rebound as a field, then the rest are inserted. With 6 rows:
        // change row 2, add rows 3, 4 and 5.
        val itemBefore = actualNumberOfFields
        allFieldsRevealed = true
        listener.rowChanged(this, NUM_PREVIEW_FIELDS) { }
        for (i in (NUM_PREVIEW_FIELDS + 1)..(itemBefore - 1)) {
            listener.rowAdded(this, i)
        }
    }

    /**
     * reloads the fields from the contact and notifies the listener.  The "fields shown" status of the section is retained
     */
    fun reloadData() {
        reloadFields()
        listener.dataSetChanged(this)
    }

    /**
     * sets the values of all valid edit fields on the contact
     */
    fun updateContact(contact: FCContact) {
        section.setOnContact(contact, getValidViewModels(fields))
    }

    private fun getValidViewModels(fields: List<Field>): List<T> {

        // The cast to T is unchecked at runtime, so mapNotNull only drops null values.
        return fields
            .filterIsInstance(EditField::class.java)
            .filter { it.isValid() }
            .mapNotNull { it.value as? T }
    }

    fun bindRemoveButton(field: Field, button: View) {
        button.setOnClickListener { view ->
            removeField(field)
        }
    }

    fun insertField(value: T?) {
        // A null argument falls back to newValue; if that is also null, nothing is inserted.
        val nonNullValue = value ?: section.newValue()
        nonNullValue?.let {
            val newField = section.getField(this, nonNullValue)
            // A new field is refused while the top field is an empty EditField. Focus moves to it
            // instead, and newField is discarded.
            if (fields.isNotEmpty()) {
                val firstField = fields[0] as? EditField<*>
                if (firstField != null && firstField.isEmpty()) {
                    logger.debug("did not add an additional empty field because the previous one is still empty.  requesting focus instead")
                    (fields[0] as? EditField<*>)?.requestFocus()
                    return
                }
            }
            // New fields always go to the top.
            fields.add(0, newField)
            logger.debug("added field")
            // Reaching the cap removes the adder row, so the whole section is redrawn instead of
            // one row inserted.
            if (hasMaxNumberOfFields) {
                listener.dataSetChanged(this)
            } else if (fields.size == 1 && section.hasEmptyStateField()) {
                // The empty-state row gives way to the new field, so the row count stays the same:
                // row 0 becomes the adder and row 1 the new field.
                listener.rowChanged(this, 0) { }
                listener.rowChanged(this, 1, section.onItemAddedAction)
            } else {
                // With the adder at row 0, inserting at 0 and rebinding row 1 places the new field
                // at row 1. onItemAddedAction then runs on that row.
                listener.rowAdded(this, 0)
                listener.rowChanged(this, 1, section.onItemAddedAction)
            }
        }
    }

    fun removeField(field: Field) {
        // A field not in the list is ignored.
        val fieldRow = fields.indexOf(field)
        if(fieldRow >= 0) {
            fields.removeAt(fieldRow)
            // The row index is shifted by one for the adder row above the fields.
            listener.rowDeleted(this, fieldRow + 1)
        }
    }
}
