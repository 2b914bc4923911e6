/*
 * Flattens sections from a DataSource into a single list of RecyclerView positions. Each section
 * occupies an optional header, its rows and an optional footer; a header or footer exists only
 * when the data source returns a type other than NO_VIEW_TYPE. Positions become index paths by
 * walking the sections and summing their item counts, and index paths become positions by the same
 * sums. Every lookup is therefore linear in the section count and asks the data source afresh.
 * View creation and binding are handed to the data source by view type and index path.
 */
package com.telterel.ledene.common.ui.sections.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSectionedAdapter<VH : RecyclerViewSectionedAdapter.ViewHolder, CH: VH, HH: VH, FH: VH>(private val dataSource: DataSource<VH, CH, HH, FH>) : RecyclerView.Adapter<VH>() {

    override fun getItemViewType(position: Int): Int {
        val indexPath = indexPathForPosition(position)
        return getItemViewType(indexPath)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return dataSource.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val indexPath = indexPathForPosition(position)
        onBindViewHolder(holder, indexPath)
    }

    override fun getItemCount(): Int {
        val sectionCount = sectionCount()
        var totalItemCount = 0
        for (section in 0 until sectionCount) {
            totalItemCount += itemCountInSection(section)
        }
        return totalItemCount
    }

    /**
     * Sums the item counts of all earlier sections, so counts of 3, 0 and 3 put section 2 at
     * position 3. A section outside the valid range gives NO_POSITION.
     */
    fun positionForSection(section: Int) : Int {
        if (!isValidSection(section))
            return RecyclerView.NO_POSITION
        var sectionOffset = 0
        for (i in 0 until section) {
            sectionOffset += itemCountInSection(i)
        }
        return sectionOffset
    }

    fun positionForIndexPath(indexPath: IndexPath) : Int {
        val sectionOffset = positionForSection(indexPath.section)
        return if (sectionOffset == RecyclerView.NO_POSITION) {
            sectionOffset
        } else {
            // Skips the header slot when one is present, so row 1 of section 2 with no header maps
            // to 3 + 0 + 1 = 4.
            sectionOffset + (if (sectionHasHeader(indexPath.section)) 1 else 0) + indexPath.row
        }
    }

    private fun isValidSection(section: Int): Boolean {
        return section >= 0 && section < sectionCount()
    }

    /**
     * Stops at the first section whose cumulative count passes the position. With counts of 3, 0
     * and 3, position 4 skips sections 0 and 1 (offset 3) and lands in section 2 at slot 1.
     */
    private fun indexPathForPosition(position: Int) : IndexPath {
        var offsetCount = 0
        val sectionCount = sectionCount()
        var targetSection = sectionCount
        for (section in 0 until sectionCount) {
            val itemCountInSection = itemCountInSection(section)
            if (offsetCount + itemCountInSection > position) {
                targetSection = section
                break
            }
            offsetCount += itemCountInSection
        }
        val rowPosition = position - offsetCount
        return indexPathInSection(targetSection, rowPosition)
    }

    private fun itemCountInSection(section: Int) : Int {
        return rowCountInSection(section) + (if (sectionHasHeader(section)) 1 else 0) + (if (sectionHasFooter(section)) 1 else 0)
    }

    /**
     * With a header, slot 0 is the header, slot rowCount + 1 is the footer and every other slot
     * shifts down by one. Without a header, slot rowCount is the footer.
     */
    private fun indexPathInSection(section: Int, positionInSection: Int) : IndexPath {
        var convertedPositionInSection = positionInSection
        return if (sectionHasHeader(section)) {
            if (convertedPositionInSection == 0)
                IndexPath(section, IndexPath.HEADER_ROW)
            else if (convertedPositionInSection == rowCountInSection(section) + 1)
                IndexPath(section, IndexPath.FOOTER_ROW)
            else {
                convertedPositionInSection--
                IndexPath(section, convertedPositionInSection)
            }
        } else {
            if (convertedPositionInSection == rowCountInSection(section))
                IndexPath(section, IndexPath.FOOTER_ROW)
            else
                IndexPath(section, convertedPositionInSection)
        }
    }

    private fun sectionCount(): Int {
        return dataSource.sectionCount()
    }

    private fun rowCountInSection(section: Int): Int {
        return dataSource.rowCountInSection(section)
    }

    private fun sectionHasFooter(section: Int): Boolean {
        return dataSource.getFooterType(section) != DataSource.NO_VIEW_TYPE
    }

    private fun sectionHasHeader(section: Int): Boolean {
        return dataSource.getHeaderType(section) != DataSource.NO_VIEW_TYPE
    }

    private fun getItemViewType(indexPath: IndexPath): Int {
        return when {
            indexPath.isHeaderRow -> dataSource.getHeaderType(indexPath.section)
            indexPath.isFooterRow -> dataSource.getFooterType(indexPath.section)
            else -> dataSource.getRowType(indexPath)
        }
    }

    /**
     * These casts are unchecked under generic erasure, so the data source must create a holder of
     * the matching kind for each view type in onCreateViewHolder.
     */
    fun onBindViewHolder(holder: VH, indexPath: IndexPath) {
        when {
            indexPath.isHeaderRow -> dataSource.onBindHeader(indexPath.section, holder as HH)
            indexPath.isFooterRow -> dataSource.onBindFooter(indexPath.section, holder as FH)
            else -> dataSource.onBindRow(indexPath, holder as CH)
        }
    }

    // Represents header, row and footer view holders
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
