/*
 * Supplies the contact screen's sections as one SectionEditor per Section, keeping the order of
 * the sections list. It passes editor events on to a table listener, turning each editor into its
 * section index. setContact must run before any editors exist, because it builds them from that
 * contact. updatedContact later swaps in a new contact and has each editor write its valid values
 * onto it.
 */
package com.telterel.ledene.common.ui.sections.base

import com.telterel.ledene.common.ui.sections.adapter.ContactFragmentDataSource
import com.telterel.ledene.model.contact.FCContact

open class ContactViewAndEditDataSource(
    private val tableListener: ContactTableListener,
    private var sections: List<Section<*>>
) : ContactFragmentDataSource<SectionEditor<*>>() {

    interface ContactTableListener {
        fun sectionChanged(section: Int)
        fun rowAdded(section: Int, row: Int)
        fun rowDeleted(section: Int, row: Int)
        fun rowChanged(section: Int, row: Int, doOnChanged: (OnChangeCallbackHelper) -> Unit)
    }

    private var contact: FCContact? = null

    private var editors: List<SectionEditor<*>> = listOf()
    private val sectionListener: SectionEditor.Companion.Listener = object : SectionEditor.Companion.Listener {
        override fun dataSetChanged(editor: SectionEditor<*>) {
            // The section index is the editor's position in the current editors list; an editor
            // that is no longer in that list gives -1.
            tableListener.sectionChanged(editors.indexOf(editor))
        }

        override fun rowChanged(editor: SectionEditor<*>, index: Int, doOnChanged: (OnChangeCallbackHelper) -> Unit) {
            tableListener.rowChanged(editors.indexOf(editor), index, doOnChanged)
        }

        override fun rowAdded(editor: SectionEditor<*>, index: Int) {
            tableListener.rowAdded(editors.indexOf(editor), index)
        }

        override fun rowDeleted(editor: SectionEditor<*>, index: Int) {
            tableListener.rowDeleted(editors.indexOf(editor), index)
        }
    }

    fun setContact(contact: FCContact) {
        this.contact = contact
        rebuildEditors()
    }

    private fun rebuildEditors() {
        if (contact == null) {
            throw IllegalStateException("Contact must be set first!")
        }

        // Each SectionEditor loads its fields from the contact when it is built, so rebuilding
        // throws away all field state and the reveal-more state of every section.
        editors = sections.map { SectionEditor(it, contact!!, sectionListener) }
    }

    /**
     * Does nothing while no contact is set; otherwise each editor writes the values of its valid
     * edit fields onto the contact.
     */
    private fun updateContact() {
        if (contact != null) {
            editors.forEach { editor ->
                editor.updateContact(contact!!)
            }
        }
    }

    /**
     * only sets the contact if it's not null
     * @param contact if contact is null, this does nothing. otherwise the contact is set
     * @return the contact
     */
    fun updatedContact(contact: FCContact?): FCContact? {
        return contact?.let {
            this.contact = it
            updateContact()
            it
        }
    }

    override fun getSections(): List<SectionEditor<*>> {
        return editors
    }
}
