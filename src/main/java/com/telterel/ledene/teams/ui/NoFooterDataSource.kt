/*
 * Wraps the contact table data source, passing the listener and sections through, with a fixed
 * footer type.
 */
package com.telterel.ledene.teams.ui

import com.telterel.ledene.common.ui.sections.base.ContactViewAndEditDataSource
import com.telterel.ledene.common.ui.sections.base.Section

/** Data source whose sections never show a footer. */
class NoFooterDataSource(
    tableListener: ContactViewAndEditDataSource.ContactTableListener,
    sections: List<Section<*>>
) : ContactViewAndEditDataSource(tableListener, sections) {
    /**
     * Returns 0 for every section index, whatever that section holds.
     */
    override fun getFooterType(section: Int) = 0
}
