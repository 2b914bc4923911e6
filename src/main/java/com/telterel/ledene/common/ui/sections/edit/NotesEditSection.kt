/*
 * Turns the read-only notes section into an editable one by swapping in a field that wraps an
 * EditText. Typing updates the field's value, which drives its emptiness check, and focusing the
 * field also opens the soft keyboard.
 */
package com.telterel.ledene.common.ui.sections.edit

import android.view.View
import android.widget.EditText
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.EditField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.read.NotesSection
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.util.UIUtil

class NotesEditSection(stringProvider: StringProvider) : NotesSection(stringProvider) {

    override fun getField(editor: SectionEditor<String>, value: String): Field {
        return NotesEditField(value, editor)
    }

    /**
     * Keeps the note as a mutable value, so edits from the text box replace the value given at
     * construction; empty text makes the field count as empty.
     */
    inner class NotesEditField(value: String, editor: SectionEditor<String>) : EditField<String>(value, editor) {
        private lateinit var noteEditText: EditText
        override var value: String = value
        override val viewId: Int
            get() = R.layout.contact_item_edit_note

        override fun bindView(view: View, indexPath: IndexPath) {
            noteEditText = view.findViewById(R.id.contact_field_edit_text)
            // Keeps the field value in sync with the typed note
            bind(noteEditText, text) {
                value = it
            }
            // The same row also shows the section icon for its position and a button that removes
            // this note.
            bindAsIcon(view.findViewById(R.id.contact_field_icon), indexPath)
            bindAsRemoveButton(view.findViewById(R.id.contact_field_icon_remove))
        }

        override fun isEmpty() = value.isEmpty()

        /**
         * Only valid after bindView has run, because noteEditText is lateinit and reading it
         * earlier throws UninitializedPropertyAccessException.
         */
        override fun requestFocus() {
            noteEditText.requestFocus()
            UIUtil.showSoftKeyboard(noteEditText)
        }
    }

    override fun hasAdderField() = true
}
