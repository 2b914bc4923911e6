/*
 * Supplies a sectioned adapter with contact sections from a subclass, where each section's visible
 * fields become rows. No section gets a header, and a padding footer follows every non-empty
 * section except the last. View types double as layout resource ids, so onCreateViewHolder
 * inflates the type it receives: it builds a FooterHolder for the padding layout and a RowHolder
 * for any field layout. A row is bound by handing its holder the field at that index path.
 */
package com.telterel.ledene.common.ui.sections.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.sections.adapter.holders.FooterHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.HeaderHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.RowHolder
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.field.Field

abstract class ContactFragmentDataSource<S: ContactFragmentSection<*>> : DataSource<RecyclerViewSectionedAdapter.ViewHolder, RowHolder, HeaderHolder, FooterHolder> {

    protected abstract fun getSections() : List<S>

    private fun getSection(sectionIndex: Int) : S {
        return getSections()[sectionIndex]
    }

    private fun getField(indexPath: IndexPath) : Field {
        val section = getSection(indexPath.section)
        return section.getField(indexPath)
    }

    override fun sectionCount(): Int {
        return getSections().size
    }

    override fun rowCountInSection(section: Int): Int {
        return getSection(section).getNumberOfVisibleFields()
    }

    override fun getHeaderType(section: Int): Int {
        return DataSource.NO_VIEW_TYPE
    }

    override fun getFooterType(section: Int): Int {
        // With three sections, section 1 with two visible fields gets the pad, but section 2 (the
        // last) or any section with no visible fields gets none, so empty sections take no
        // positions at all.
        return if (rowCountInSection(section) > 0 && section < sectionCount() - 1) {
            R.layout.contact_item_pad
        } else {
            DataSource.NO_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewSectionedAdapter.ViewHolder {
        return if (viewType == R.layout.contact_item_pad) {
            FooterHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        } else {
            RowHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        }
    }

    override fun onBindHeader(section: Int, holder: HeaderHolder) { }

    override fun onBindFooter(section: Int, holder: FooterHolder) { }

    override fun onBindRow(indexPath: IndexPath, holder: RowHolder) {
        holder.setField(getField(indexPath), indexPath)
    }

    override fun getRowType(indexPath: IndexPath): Int {
        // A field's viewId must be a layout resource id, because onCreateViewHolder inflates the
        // row type directly.
        return getField(indexPath).viewId
    }
}
