/*
 * Shows a fixed list of team notes as one row each, plus an adder row, and leaves all data work to
 * the lambdas passed in. Each note row binds its formatted text and a circular avatar. A long
 * press opens a dialog that offers Copy, and also Delete when canDeleteNote allows it. The adder
 * row opens a NoteDialog whose Save button follows canAddNote. Adding and deleting both show a
 * blocking spinner, call their callback, and dismiss the spinner when the result comes back, then
 * update the editor or show a toast.
 */
package com.telterel.ledene.teams.ui.section

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.base.SectionEditor
import com.telterel.ledene.common.ui.sections.field.AdderField
import com.telterel.ledene.common.ui.sections.field.Field
import com.telterel.ledene.common.ui.sections.field.ViewField
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.flock.FlockNote
import com.telterel.ledene.settings.usecase.CopyTextToClipboardAction
import com.telterel.ledene.teams.model.ChangeSet
import com.telterel.ledene.teams.model.FormattedNote
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.util.UIUtil
import com.telterel.ledene.utils.truncate
import com.telterel.util.AbstractTextWatcher

import mu.KLogging

class TeamNotesSection(
    stringProvider: StringProvider,
    private val notes: List<FlockNote>,
    private val copyTextToClipboardAction: CopyTextToClipboardAction,
    private val imageFetcher: ImageFetcher,
    private val formatNote: (FlockNote) -> FormattedNote,
    private val canDeleteNote: (FlockNote) -> Boolean,
    private val canAddNote: (String) -> Boolean,
    private val onDeleteNote: (FlockNote, deletedCallback: (Boolean) -> Unit) -> Unit,
    private val onAddNote: (String, (ChangeSet?) -> Unit) -> Unit
) : Section<FlockNote>(stringProvider) {

    override fun contactItemKey() = ContactItemKey.TEAM_NOTES

    /**
     * The contact is ignored; the rows always come from the notes list given at construction.
     */
    override fun getFromContact(contact: FCContact): List<FlockNote> = notes

    /**
     * Writes nothing back to the contact, so changes reach the data only through onAddNote and
     * onDeleteNote.
     */
    override fun setOnContact(contact: FCContact, values: List<FlockNote>) {
    }

    override fun getAdderField(editor: SectionEditor<FlockNote>): Field =
        AddTeamNoteField(editor, onAddNote, canAddNote)

    /**
     * Both a null value and a null note text give an empty string.
     */
    override fun getStringValue(value: FlockNote?) = value?.note ?: ""

    override fun getField(editor: SectionEditor<FlockNote>, value: FlockNote): Field =
        TeamNoteField(value, editor, copyTextToClipboardAction, imageFetcher, formatNote, canDeleteNote, onDeleteNote)

    override fun shouldCollapseFields(): Boolean = false

    override fun hasAdderField(): Boolean = true

    /**
     * Returns null rather than a blank note; new notes are made only through the adder row's
     * dialog.
     */
    override fun newValue(): FlockNote? = null

    class TeamNoteField (
        value: FlockNote,
        val editor: SectionEditor<FlockNote>,
        val copyTextToClipboardAction: CopyTextToClipboardAction,
        val imageFetcher: ImageFetcher,
        val formatNote: (FlockNote) -> FormattedNote,
        val canDeleteNote: (FlockNote) -> Boolean,
        val onDeleteNote: (FlockNote, deletedCallback: (Boolean) -> Unit) -> Unit
    ) : ViewField<FlockNote>(value, editor) {

        // Base
        override val viewId = R.layout.contact_item_team_note

        // View
        private lateinit var noteView: TextView
        private lateinit var authorView: TextView
        private lateinit var dateView: TextView
        private lateinit var photoView: ImageView

        override fun bindView(view: View, indexPath: IndexPath) {
            noteView = view.findViewById(R.id.contact_item_team_note_content)
            authorView = view.findViewById(R.id.contact_item_team_note_author)
            dateView = view.findViewById(R.id.contact_item_team_note_date)
            photoView = view.findViewById(R.id.contact_item_team_note_icon)

            // The note is formatted once per bind, and the long-press dialog reuses the same
            // result, so it shows exactly the author, date and text of the row.
            val note = formatNote(value)
            noteView.text = note.note
            dateView.text = note.date
            authorView.text = note.author

            // cropToCircle is set on the request inside apply, before load starts, so the setting
            // applies to this avatar.
            imageFetcher
                .into(photoView)
                .apply { cropToCircle = true }
                .load(note.avatarUrlString)

            // Returning true consumes the long press, so no further click handling runs for it.
            view.setOnLongClickListener {
                onNoteLongTapped(view.context, value, note)
                true
            }
        }

        /**
         * The title uses the same string resource as the clipboard label in copyNote, and the
         * message is the note text passed through truncate(15). The Delete button is added only
         * when canDeleteNote returns true for this note.
         */
        fun onNoteLongTapped(context: Context, note: FlockNote, formattedNote: FormattedNote) {
            val builder = AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.teams_note_title, formattedNote.author, formattedNote.date))
                .setMessage(formattedNote.note.truncate(15))
                .setNeutralButton(context.getString(R.string.copy)) { _, _ ->
                    copyNote(context, note, formattedNote)
                }
                .setCancelable(true)

            if (canDeleteNote(note)) {
                builder.setNegativeButton(R.string.delete) { _, _ ->
                    deleteNote(context, note)
                }
            }

            builder.show()
        }

        private fun copyNote(context: Context, note: FlockNote, formattedNote: FormattedNote) {
            val clipboardTitle = context.getString(R.string.teams_note_title, formattedNote.author, formattedNote.date)
            // A null note text is copied as an empty string.
            copyTextToClipboardAction(clipboardTitle, note.note ?: "")
            context.toast(R.string.copied_to_clipboard)
        }

        private fun deleteNote(context: Context, note: FlockNote) {
            val spinner = spinnerWithTitle(context, context.getString(R.string.teams_note_delete_progress)).apply {
                show()
            }
            // The spinner is dismissed in the callback whatever the result. On success the field
            // removes itself through editor.removeField(this); on failure only a toast appears and
            // the row stays.
            onDeleteNote(note) { deleted ->
                spinner.dismiss()
                if (deleted) {
                    editor.removeField(this)
                } else {
                    context.toast(R.string.teams_note_delete_error)
                }
            }
        }
    }

    class AddTeamNoteField (
        val editor: SectionEditor<FlockNote>,
        val onAddNote: (String, (ChangeSet?) -> Unit) -> Unit,
        val canAddNote: (String) -> Boolean
    ) : AdderField<FlockNote>(editor) {

        override val viewId: Int = R.layout.contact_item_team_add_note

        private lateinit var view: TextView

        override fun bindView(view: View, indexPath: IndexPath) {
            this.view = view.findViewById(R.id.textView)
            // Each tap opens a new dialog that starts with empty text.
            this.view.setOnClickListener {
                showAddNoteDialog(it.context, "")
            }
        }

        private fun showAddNoteDialog(context: Context, note: String) {
            NoteDialog(
                context = context,
                note = note,
                onSaveNote = { onSaveClicked(context, it) },
                canAddNote = canAddNote
            ).show()
        }

        /**
         * The spinner is shown before onAddNote is called and dismissed when its callback arrives.
         * A non-null ChangeSet that is a simple insertion adds only changeSet.newNotes[0] as one
         * field; any other ChangeSet reloads all the editor's data. A null ChangeSet means
         * failure: a toast appears and the dialog reopens with the same text, so the typed note is
         * kept.
         */
        private fun onSaveClicked(context: Context, note: String) {
            val spinner = spinnerWithTitle(context, context.getString(R.string.teams_note_add_progress)).apply {
                show()
            }
            onAddNote(note) { changeSet ->
                spinner.dismiss()
                if (changeSet != null) {
                    if (changeSet.isSimpleInsertion()) {
                        editor.insertField(changeSet.newNotes[0])
                    } else {
                        editor.reloadData()
                    }
                } else {
                    context.toast(R.string.teams_note_add_error)
                    showAddNoteDialog(context, note)
                }
            }
        }

        /**
         * A modal text-entry dialog whose Save button stays enabled only while canAddNote accepts
         * the current text; Save passes that text to onSaveNote.
         */
        class NoteDialog(
            context: Context,
            note: String,
            onSaveNote: (String) -> Unit,
            val canAddNote: (String) -> Boolean
        ) {
            private val dialog: AlertDialog
            private val editText: EditText
            /**
             * This is read from the EditText on every access, so it always reflects what is typed
             * now.
             */
            private val currentNote
                get() = editText.text.toString()
            /**
             * This is a getter because AlertDialog creates its buttons only when it is shown. It
             * must not be read before dialog.show().
             */
            private val saveButton: Button
                get() = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

            init {
                val root = LayoutInflater
                    .from(context)
                    .inflate(R.layout.contact_item_team_add_note_dialog, null, false)
                editText = root.findViewById(R.id.contact_item_team_add_note_dialog)

                // The text is set before the watcher is attached, so the watcher never runs while
                // dialog is still unassigned.
                editText.setText(note)
                editText.addTextChangedListener(AbstractTextWatcher.afterStringChanged {
                    updateSaveButton()
                })

                // Not cancelable, so only Save or Cancel closes the dialog. Cancel needs no code
                // because AlertDialog dismisses itself on any button click.
                dialog = AlertDialog.Builder(context)
                    .setTitle(R.string.teams_note_add)
                    .setCancelable(false)
                    .setView(root)
                    .setPositiveButton(R.string.save) { _, _ ->
                        onSaveNote(currentNote)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        // Handled automatically.
                    }
                    .create()
            }

            /**
             * The order matters: updateSaveButton needs the button that dialog.show() creates. For
             * example, if canAddNote rejects the empty string the adder passes in, Save starts
             * disabled.
             */
            fun show() {
                dialog.show()
                updateSaveButton()
                UIUtil.showSoftKeyboard(editText)
            }

            /**
             * Runs again after every text change, so Save is enabled exactly while canAddNote
             * accepts the current text.
             */
            private fun updateSaveButton() {
                saveButton.isEnabled = canAddNote(currentNote)
            }
        }
    }

    companion object : KLogging()
}

/**
 * A modal, indeterminate progress dialog with the given title; the caller shows and dismisses it.
 */
private fun spinnerWithTitle(context: Context, title: String): ProgressDialog =
    ProgressDialog(context).apply {
        setTitle(title)
        isIndeterminate = true
        // Not cancelable, so back presses cannot hide it while the callback is still pending; only
        // dismiss() closes it.
        setCancelable(false)
    }
