/*
 * Identifies an item by section and row. Negative sentinel rows mark a section's header and
 * footer, so they never clash with real rows, which count up from zero.
 */
package com.telterel.ledene.common.ui.sections.adapter

data class IndexPath(val section: Int, val row: Int) {

    val isHeaderRow : Boolean
        get() = row == HEADER_ROW

    val isFooterRow : Boolean
        get() = row == FOOTER_ROW

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other is IndexPath -> return section == other.section && row == other.row
        }
        return false
    }

    override fun hashCode(): Int {
        return section * 31 + row
    }

    companion object {
        const val HEADER_ROW = -13
        const val FOOTER_ROW = -14
    }
}
