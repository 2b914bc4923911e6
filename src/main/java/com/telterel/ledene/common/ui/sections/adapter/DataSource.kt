package com.telterel.ledene.common.ui.sections.adapter

import android.view.ViewGroup

// Base interface for solving sectioned recycler view problems.
interface DataSource<VH: RecyclerViewSectionedAdapter.ViewHolder, CH: VH, HH: VH, FH: VH> {

    fun sectionCount(): Int

    fun rowCountInSection(section: Int): Int

    /**
     * Gets the view type of a given section's header
     * Similar to getItemViewType
     * Return 0 if section has no header
     * If returning positive numbers, it is good practice to make constant static fields somewhere as the view types.
     */
    fun getHeaderType(section: Int): Int

    /**
     * Gets the view type of a given section's footer
     * Return 0 if section has no footer
     */
    fun getFooterType(section: Int): Int

    /**
     * Gets the view type of the cell at a given indexPath
     * Similar to getItemViewType
     * If returning positive numbers, it is good practice to make constant static fields somewhere as the view types.
     */
    fun getRowType(indexPath: IndexPath): Int

    /**
     * One factory serves headers, rows and footers, so the view type alone must tell them apart.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : VH

    fun onBindHeader(section: Int, holder: HH)

    fun onBindFooter(section: Int, holder: FH)

    fun onBindRow(indexPath: IndexPath, holder: CH)

    companion object {
        // Zero marks an absent header or footer and gets no adapter position, so real view types
        // must be non-zero.
        const val NO_VIEW_TYPE = 0
    }
}
