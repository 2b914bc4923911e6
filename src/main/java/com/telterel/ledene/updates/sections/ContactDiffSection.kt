/*
 * Adapter section that shows one DiffField per diff row, in row order, under the wrapped Section.
 */
package com.telterel.ledene.updates.sections

import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.base.ContactFragmentSection
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.ui.sections.field.Field

class ContactDiffSection<T>(override val section: Section<T>, diffRows: List<DiffRow<T>>) : ContactFragmentSection<T> {
    private val fields: List<Field> = diffRows.map { DiffField(this, it) }

    override fun getNumberOfVisibleFields() = fields.count()

    /**
     * indexPath.row indexes the rows directly, so a row outside 0 until the row count throws.
     */
    override fun getField(indexPath: IndexPath): Field = fields[indexPath.row]
}
