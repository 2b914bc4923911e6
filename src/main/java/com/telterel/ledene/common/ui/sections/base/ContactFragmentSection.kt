/*
 * Contract for one section of the contact screen: its model section, how many rows show, and the
 * field for each row.
 */
package com.telterel.ledene.common.ui.sections.base

import com.telterel.ledene.common.ui.sections.adapter.IndexPath
import com.telterel.ledene.common.ui.sections.field.Field

interface ContactFragmentSection<T> {
    val section: Section<T>
    fun getNumberOfVisibleFields(): Int

    fun getField(indexPath: IndexPath): Field
}
